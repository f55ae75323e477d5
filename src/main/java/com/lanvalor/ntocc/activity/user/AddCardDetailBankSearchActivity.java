/*
 * Lets the user pick a bank. It pages through the dictionary endpoint with type bank and status 0,
 * filtered by the name typed in the search box, and returns the chosen entry's code and name.
 * onCreate binds the views and calls inintview, which sets up the list, row click, refresh and
 * load-more handlers and makes the first request; the text watcher re-queries from page 1 on each
 * edit. getData is the only loader, and it shares dataList with the adapter and the inherited page
 * counter with the listeners. The code comes back under the same bankCode key that the branch
 * search screen reads from its intent.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.AddCardDetailBankSearchAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.BankBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardDetailBankSearchActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Rows on screen, given to the adapter; a page-1 reply replaces them and later pages append.
     */
    private List<BankBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    AddCardDetailBankSearchAdapter addCardDetailBankSearchAdapter;
    /**
     * Search text, sent as name; it is compared with each request's copy so that replies for older
     * text are dropped.
     */
    String bankname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview_with_search);
        ButterKnife.bind(this);
        setTitle("选择银行");
        inintview();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit, deletions included, resets to page 1 and sends a request at once;
                // typing "ICB" sends three requests, and only the reply matching the final text is
                // applied.
                bankname = editable.toString();
                page = 1;
                getData();
            }
        });

    }

    private void inintview() {
        addCardDetailBankSearchAdapter = new AddCardDetailBankSearchAdapter(this, dataList);
        LinearLayoutManager screeningLayoutManager = new LinearLayoutManager(this);
        screeningLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(screeningLayoutManager);
        recyclerView.setAdapter(addCardDetailBankSearchAdapter);
        // A tapped row returns its code under bankCode and its name under bankName, then closes
        // the screen.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("bankCode", dataList.get(position).getCode());
                intent.putExtra("bankName", dataList.get(position).getName());
                setResult(3666, intent); // 返回该界面
                finish();

            }
        });
        // Initial load, with an empty name filter.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
                // The indicator closes right after the request is sent, before any reply.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the load and stepped back if it fails; nothing stops it
                // past the last page.
                page++;
                getData();
                // Also closed immediately; the rows arrive later through the callback.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // Fixed dictionary filters, sent with every page.
        map.put("type", "bank");
        map.put("status", "0");
        // Copied so the callback clears or appends according to the page this request asked for,
        // even if page moves before the reply; e.g. load-more raising page to 3 does not make a
        // page-1 reply append.
        final int requestPage = page;
        map.put("pageNum", requestPage + "");
        map.put("pageSize", "50");
        map.put("name", bankname);
        // Snapshot of the filter, used by the stale-reply check below.
        final String requestName = bankname;
        OkgoUtils.get(HttpPath.Dict, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                // Replies for superseded text are ignored after loading is turned off; e.g. if
                // "IC" returns after "ICB" was sent, its records are discarded.
                if (!requestName.equals(bankname)) {
                    return;
                }
                try {
                    // Clearing comes before parsing, so a page-1 reply that fails to parse empties
                    // dataList without a notify call.
                    if (requestPage == 1) {
                        dataList.clear();
                    }
                    // The round trip through JSONObject rejects malformed text with JSONException
                    // before Gson maps it to BankBean.
                    JSONObject response = new JSONObject(data);
                    BankBean bankBean = GsonUtil.gsonIntance().gsonToBean(response.toString(), BankBean.class);
                    // Null data, null records or an empty page adds nothing, so earlier pages stay
                    // visible.
                    if (bankBean.getData() != null && bankBean.getData().getRecords() != null && !bankBean.getData().getRecords().isEmpty()) {
                        dataList.addAll(bankBean.getData().getRecords());
                    }
                    // Visibility follows the total list size: zero rows shows the empty layout in
                    // place of the list.
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    addCardDetailBankSearchAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Only a counter above 1 is stepped back, so a failed page-1 load keeps page at 1,
                // and the existing rows stay because nothing was cleared.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });

    }

}
