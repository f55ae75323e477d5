/*
 * Shows a paged, searchable list of type-0 contracts and lets the user generate an electronic
 * signature for one. getData fetches the page held in the shared page counter, with the optional
 * search text, and either replaces the list on page 1 or appends to it. Refresh, search and a
 * successful signature all reset to page 1 and call it again, while load-more advances the
 * counter. Tapping a row opens its contract file; tapping its confirm button starts one of two
 * signing paths chosen by Constant.getElecSignType(): an SMS-code dialog that sends a PUT, or a
 * confirm dialog that sends a GET.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.ContractListAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.InsurancePolicyBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.HeTongDialog;
import com.lanvalor.ntocc.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContractActivity extends BaseActivity {

    @BindView(R.id.search_count)
    EditText searchCount;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built over dataList itself, so the adapter sees every clear and addAll made to that list
     * once notifyDataSetChanged runs.
     */
    ContractListAdapter contractListAdapter;
    HeTongDialog heTongDialog;
    MyDialog myDialog;
    /**
     * Backs both the adapter and the click handlers, which index into it by adapter position; it
     * is cleared only when a page-1 response arrives.
     */
    private List<InsurancePolicyBean> dataList = new ArrayList<>();
    /**
     * Last text submitted through the search icon; null or empty means the request carries no
     * searchInfo parameter.
     */
    private String searchInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        ButterKnife.bind(this);
        setTitle("合同列表");
        // Must come after ButterKnife.bind, since inintview uses the bound recyclerView and
        // refreshLayout.
        inintview();
    }

    private void inintview() {
        contractListAdapter = new ContractListAdapter(this,dataList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(contractListAdapter);
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InsurancePolicyBean bean = dataList.get(position);
                // The code is captured as final so the dialog callbacks, which run later, still
                // sign the row that was tapped.
                final String wscode = bean.getCode();

                if (view.getId() == R.id.btn_sure) {
                    // Signing type "1" selects the SMS-verified path; any other value, including
                    // empty, falls through to the plain confirm dialog.
                    if (!TextUtils.isEmpty(Constant.getElecSignType())&&"1".equals(Constant.getElecSignType())){
                        heTongDialog=new HeTongDialog(ContractActivity.this,R.style.CustomDialog,wscode,
                                bean.getMainOrderNumber(),bean.getOrderCode(),bean.getDriverPhone(),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog passes the entered verification code as the
                                        // clicked view's tag; an empty code stops here with a
                                        // toast and leaves the dialog open.
                                        String smsCode=v.getTag().toString();
                                        if (TextUtils.isEmpty(smsCode)){
                                            toast("验证码为空");
                                            return;
                                        }
                                        AppUtils.hideKeyBord(ContractActivity.this);
                                        // The request is sent before the spinner is shown and the
                                        // dialog closed; both callbacks of putElecSign clear the
                                        // spinner.
                                        putElecSign(wscode,smsCode);
                                        loading(true);
                                        heTongDialog.dismiss();
                                    }
                                });
                        heTongDialog.show();
                    }else{
                        myDialog=new MyDialog(ContractActivity.this,R.style.CustomDialog, "确定生成电子签章吗？", "",new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                                loading(true);
                                getElecSign(wscode);
                            }
                        });
                        myDialog.show();
                    }

                }
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows without a contract path show a toast instead of launching a viewer through
                // ACTION_VIEW.
                if (!TextUtils.isEmpty(dataList.get(position).getContractPath())){
                    Intent it = new Intent();
                    it.setAction(Intent.ACTION_VIEW);
                    it.setData(Uri.parse(dataList.get(position).getContractPath()));
                    startActivity(it);
                }else{
                    toast("详情文件为空");
                }
            }
        });
        // The first page is requested once, when the list is set up.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getData();
                // Ends the pull animation right away instead of waiting for the response;
                // getData's success callback calls finishRefresh again.
                ContractActivity.this.refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request and is lowered again if the request fails, so
                // the next load asks for that page again.
                page++;
                getData();
                // Like the refresh handler, this ends the load-more animation before the response
                // returns.
                ContractActivity.this.refreshLayout.finishLoadMore(true);
            }
        });
    }


    /**
     * Submits the SMS code for a contract with a PUT. On success the list reloads from page 1 so
     * the row shows its new state; on failure only the server message is shown.
     */
    private void putElecSign(String wscode, String smsCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", wscode);
        params.put("smsCode", smsCode);
        OkgoUtils.put(HttpPath.EecSignESign, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                page=1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }
        });
    }

    /**
     * Requests the signature by appending the contract code to the path, so code A1 gives EecSign
     * + "/A1", with no query parameters; the raw success body is parsed as an ErrorBean only to
     * show its msg.
     */
    private void getElecSign(String wscode) {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.EecSign + "/" + wscode, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String response) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                ErrorBean cashErrorBean = gson.fromJson(response, ErrorBean.class);
                toast(cashErrorBean.msg);
                loading(false);
                // Resets to page 1 so the reload replaces the list instead of appending to it.
                page=1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }
        });
    }


    /**
     * Requests the current page. On success the list is cleared first when page is 1 and the
     * records are then appended, so refresh replaces and load-more extends. For example, page 1
     * returns 10 rows, load-more sets page 2 and its rows go after them; a failed page-2 request
     * puts page back to 1.
     */
    private void getData() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize+"");
        // Only contracts of type 0 are listed here.
        params.put("contractType","0");
        if (!TextUtils.isEmpty(searchInfo)){
            params.put("searchInfo",searchInfo);
        }
        OkgoUtils.get(HttpPath.OrderDetailContract, params, new MyStringCallback() {


            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                try {
                    // Clearing happens before parsing, so a page-1 response that fails to parse
                    // still leaves the list empty.
                    if (page == 1) {
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    List<InsurancePolicyBean> templist = new ArrayList<>();
                    JSONObject json = new JSONObject(response);
                    // A body without a data key yields no rows; a data object without records
                    // throws JSONException and lands in the catch below.
                    if (json.has("data")) {
                        JSONObject data = json.getJSONObject("data");
                        JSONArray rows = data.getJSONArray("records");
                        Gson gson = new Gson();
                        templist = gson.fromJson(rows.toString(), new TypeToken<List<InsurancePolicyBean>>() {
                        }.getType());
                    }
                    // An empty page appends nothing, so reaching the end keeps the rows already
                    // loaded.
                    if (templist != null && !templist.isEmpty()) {
                        dataList.addAll(templist);
                    }

                    // The empty view and the list are toggled from the whole accumulated list, not
                    // from this page alone.
                    if (!dataList.isEmpty()) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    contractListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure, visibility still follows whatever rows are held.
                    layNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                    contractListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // Page 1 is never decremented, so the counter stays at 1 or more.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @OnClick(R.id.image_search)
    public void onViewClicked() {
        // Empty text clears the filter, since getData omits searchInfo when it is empty.
        searchInfo=searchCount.getText().toString();
        page=1;
        getData();
    }
}
