/*
 * Lets the user pick a bank branch. It pages through the bank association number endpoint,
 * filtered by the bankCode passed in and by the text typed into the search box, lists the records,
 * and returns the chosen record's number and name to the caller. onCreate binds the views, reads
 * bankCode and calls inintview, which wires the list, row click, refresh and load-more handlers
 * and fires the first request. The text watcher then re-queries from page 1 on each edit. Every
 * load goes through getData, which shares dataList with the adapter and the inherited page counter
 * with the listeners.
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
import com.lanvalor.ntocc.adapter.AddCardDetailBankAdressSearchAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.BankAreaBean;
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

public class AddCardDetailBankAddressSearchActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Rows on screen, handed to the adapter in inintview; getData clears them for page 1 and
     * appends to them for later pages.
     */
    private List<BankAreaBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    AddCardDetailBankAdressSearchAdapter addCardDetailBankAdressSearchAdapter;
    String bankCode; // 传入银行的参数
    /**
     * Current search text, sent as bankName; it starts empty, so the first load sends an empty
     * filter, and getData compares it with each request's copy to drop stale replies.
     */
    String bankareaname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview_with_search);
        ButterKnife.bind(this);
        setTitle("选择开户网点");
        etSearch.setHint("请输入网点名称");
        // Code of the selected bank from the launching intent, put unchanged into every request; a
        // missing extra leaves it null.
        bankCode = getIntent().getStringExtra("bankCode");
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
                // Every edit, deletions included, restarts from page 1 and sends a request at once
                // with no delay, so typing three characters sends three requests and getData's
                // name check keeps only the latest reply.
                bankareaname = editable.toString();
                page = 1;
                getData();
            }
        });

    }

    private void inintview() {
        addCardDetailBankAdressSearchAdapter = new AddCardDetailBankAdressSearchAdapter(this, dataList);
        LinearLayoutManager screeningLayoutManager = new LinearLayoutManager(this);
        screeningLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(screeningLayoutManager);
        recyclerView.setAdapter(addCardDetailBankAdressSearchAdapter);
        // Picking a row returns its bank number under bankAssociationNumber and its name under
        // bankAssociationNumberName, then closes the screen; the row is read from dataList by
        // adapter position.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("bankAssociationNumber", dataList.get(position).getBankNo());
                intent.putExtra("bankAssociationNumberName", dataList.get(position).getBankName());
                setResult(5222, intent); // 返回该界面
                finish();

            }
        });
        // Initial load, with an empty search filter.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
                // The refresh indicator closes as soon as the request is sent, not when the reply
                // arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request and lowered again if the request fails, so a
                // failed load retries that page on the next try.
                page++;
                getData();
                // Also closed immediately; the new rows appear later, when the callback appends
                // them.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // Copied so the callback clears or appends according to the page this request asked for,
        // even if page changes before the reply; e.g. after a page-1 request, load-more raises
        // page to 2, yet the page-1 reply still clears the list.
        final int requestPage = page;
        map.put("pageNum", requestPage + "");
        map.put("pageSize", "50");
        map.put("bankCode", bankCode);
        map.put("bankName", bankareaname);
        // Snapshot of the filter, used to recognise stale replies.
        final String requestName = bankareaname;
        OkgoUtils.get(HttpPath.getBankAssociationNumber, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                loading(false);
                // A reply for older search text is dropped after loading is turned off; e.g.
                // requests go out for "A" and then "AB": if "A" answers last, "A" differs from
                // "AB" and its rows never reach the list.
                if (!requestName.equals(bankareaname)) {
                    return;
                }
                try {
                    // Page 1 replaces the list and later pages append; the clear runs before
                    // parsing, so if parsing throws, the adapter is not notified.
                    if (requestPage == 1) {
                        dataList.clear();
                    }
                    // Parsing into a JSONObject first makes malformed text raise JSONException,
                    // which is caught below; Gson then maps the re-serialised text.
                    JSONObject response = new JSONObject(data);
                    BankAreaBean bankAreaBean = GsonUtil.gsonIntance().gsonToBean(response.toString(), BankAreaBean.class);
                    // Missing data, missing records or an empty page adds nothing, so a load-more
                    // past the last page keeps the current rows.
                    if (bankAreaBean.getData() != null && bankAreaBean.getData().getRecords() != null && !bankAreaBean.getData().getRecords().isEmpty()) {
                        dataList.addAll(bankAreaBean.getData().getRecords());
                    }
                    // The empty-state layout and the list swap by total row count, not by this
                    // page's count.
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    addCardDetailBankAdressSearchAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Only a counter above 1 is stepped back, which undoes a load-more increment; a
                // failed page-1 load leaves the rows as they were, since clearing happens only on
                // success.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });

    }
}
