/*
 * Shows a searchable, paged list of records fetched from HttpPath.yijiaru, where each row offers
 * an exit action, an agreement page and an agreement history. initData builds each request from
 * the inherited page and pagesize counters plus the search text. Its callback clears the adapter
 * on page 1 before appending results, so every caller that wants a fresh list first clears the
 * no-more flag and resets page to 1. Pull-to-refresh, the search button, a successful exit and a
 * return from the agreement page all follow that reset-then-load order, while load-more advances
 * page by one.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.TheCollectingAgreementActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.ApplyBean;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.lanvalor.ntocc.view.MyDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HaveJoinActivity extends BaseActivity {

    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout defaultImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;

    /**
     * Sent as searchInfo. It starts empty and changes only when the search button is tapped, so
     * typing alone does not filter, and refresh and load-more reuse the last tapped text.
     */
    String search = "";
    JoinAdapter mAdapter;
    protected LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_busteam);
        ButterKnife.bind(this);
        initData();
        setAdapter();

    }

    /**
     * Requests one page. page is read when the request is built, so callers must set it before
     * calling.
     */
    private void initData() {
        loading(true);
        HashMap map = new HashMap();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("searchInfo", search);
        OkgoUtils.get(HttpPath.yijiaru, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String str) {
                try {
                    // On the first page the old rows are dropped before parsing, so a refresh or
                    // new search replaces the list instead of extending it.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    // A body that is not valid JSON throws here and goes to the catch below, which
                    // only prints the stack trace.
                    JSONObject jsonObject = new JSONObject(str);
                    ApplyBean mBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ApplyBean.class);
                    if (mBean.getData().getRecords() != null && !mBean.getData().getRecords().isEmpty()) {
                        defaultImg.setVisibility(View.GONE);
                        loading(false);
                        mAdapter.addAll(mBean.getData().getRecords());
                        // A short page means the server has nothing further. For example, if
                        // pagesize were 10, a reply of 7 records sets no-more, so load-more stops
                        // firing.
                        if (mBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    } else {
                        // An empty reply on a later page keeps the rows already shown; only an
                        // empty first page shows the placeholder.
                        if (page == 1) {
                            defaultImg.setVisibility(View.VISIBLE);
                        }
                        loading(false);
                    }
                    // Ends the refresh or load-more spinner whether or not records came back.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                // A failed load-more undoes the increment from onLoadMore, so the next attempt
                // asks for the same page; page is never lowered below 1 here.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }


    /**
     * Wraps the adapter in an LRecyclerViewAdapter, hands that wrapper to the list, then wires
     * refresh and load-more to initData.
     */
    public void setAdapter() {
        mAdapter = new JoinAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);

        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears a no-more state left by an earlier short page, so load-more works again
                // after the reload.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Because page is then above 1, initData appends rather than clears, and its error
                // path steps page back.
                page++;
                initData();
            }
        });
    }

    @OnClick({R.id.back, R.id.img_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_search:
                // The search text is captured only here, then the list reloads from page 1 with
                // no-more cleared.
                search = etSearch.getText().toString();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                break;
        }
    }

    /**
     * Shared by every row's exit confirmation. Each tap replaces it, and the confirm handler
     * dismisses whichever dialog was created last.
     */
    private MyDialog myDialog;

    /**
     * Binds each record to a row and handles the row's three actions. As an inner class it uses
     * the activity's page counter and initData directly.
     */
    public class JoinAdapter extends BaseAdapter<ApplyBean.DataBean.RecordsBean> {
        public JoinAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_yijoin_detail;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            TextView nick = (TextView) holder.getView(R.id.nick);
            TextView tel = (TextView) holder.getView(R.id.tel);
            LinearLayout tuichu = (LinearLayout) holder.getView(R.id.ll_tuichu);
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            RoundImageView touxiang = (RoundImageView) holder.getView(R.id.touxiang);
            // 协议状态：1 为已同意
            TextView txt_xieyi_state = (TextView) holder.getView(R.id.txt_xieyi_state);
            LinearLayout ll_add_xieyi = (LinearLayout) holder.getView(R.id.ll_add_xieyi);
            LinearLayout ll_xieyi_jilu = (LinearLayout) holder.getView(R.id.ll_xieyi_jilu);
            // Reads the record by position from the list that initData fills.
            ApplyBean.DataBean.RecordsBean beanList = getDataList().get(position);
            nick.setText(beanList.getName());
            tel.setText(beanList.getPhone());
            tv_name.setText(beanList.getLinkMan());
            GlideUtils.loadImageView(HaveJoinActivity.this, beanList.getDriverImg(), R.mipmap.default_person_icon, touxiang);
            // The exit row is shown only when the stored "type" preference is exactly "0"; a
            // missing preference reads as "" and hides it.
            final String type = MyPreferenceManager.getString("type", "");
            if (!TextUtils.isEmpty(type) && "0".equals(type)) {
                tuichu.setVisibility(View.VISIBLE);
            } else {
                tuichu.setVisibility(View.GONE);
            }
            // A collection value of "1" shows the agreed label in black. Anything else, including
            // null or empty, shows the other label in red.
            if (!TextUtils.isEmpty(beanList.getCollection()) && "1".equals(beanList.getCollection())) {
                txt_xieyi_state.setText("已同意");
                txt_xieyi_state.setTextColor(ContextCompat.getColor(HaveJoinActivity.this, R.color.black));
            } else {
                txt_xieyi_state.setText("未授权或超出协议授权时间");
                txt_xieyi_state.setTextColor(ContextCompat.getColor(HaveJoinActivity.this, R.color.red));
            }
            tuichu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(HaveJoinActivity.this, R.style.CustomDialog, "操作提醒", "确定退出车队吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the record's party code as teamCode. The record is captured
                            // per row, so each dialog acts on the row that was tapped.
                            tuichu(beanList.getPartyCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            ll_add_xieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(HaveJoinActivity.this, WayWebActivity.class);
                    // The page address is the configured base URL plus the record's accept code
                    // and type=new. Request code 5566 makes onActivityResult reload the list when
                    // that screen returns.
                    intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/collectionAgreement4Mobile?code=" + beanList.getAcceptCode() + "&type=" + "new");
                    intent.putExtra("flag", 4);
                    intent.putExtra("title", "代收协议");
                    intent.putExtra("acceptCode", beanList.getAcceptCode());
                    startActivityForResult(intent, 5566);
                }
            });
            ll_xieyi_jilu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the history for the same accept code with no request code, so
                    // returning does not reload the list.
                    intent = new Intent(HaveJoinActivity.this, TheCollectingAgreementActivity.class);
                    intent.putExtra("acceptCode", beanList.getAcceptCode());
                    startActivity(intent);
                }
            });
        }

        /**
         * Shared by both click handlers, and each click overwrites it before starting an activity.
         */
        Intent intent;

        /**
         * Posts the exit request. Success shows the message and reloads, while an error only shows
         * the message.
         */
        private void tuichu(String teamCode) {
            HashMap<String, String> params = new HashMap<>();
            params.put("teamCode", teamCode);
            OkgoUtils.post(HttpPath.refuse, params, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    toast(errorBean.msg);
                    // Reloads from page 1 so the list is replaced rather than appended.
                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    toast(errorBean.msg);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the 5566 agreement screen reloads, whatever the result code, so the
        // agreement state in the rows is fetched again.
        if (requestCode == 5566) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initData();
        }
    }
}
