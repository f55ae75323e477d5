/*
 * Lists records, each with a name, rating and vehicle details, in one recycler view that serves
 * two tabs: a searchable list whose rows can be ticked and submitted together as a join request,
 * and a list of invitations that can be accepted or refused. Tapping a tab label swaps the adapter
 * the shared view wraps and re-points its pull-to-refresh and load-more listeners at that tab's
 * loader. The join tab pages with page and search, and the invite tab with pages and invite. Tick
 * state lives in map, keyed by position, and the ticked codes in selectid; both change as rows are
 * bound and toggled, and the codes are posted when the confirm button is pressed.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.BusJoinBean;
import com.lanvalor.ntocc.bean.PaiDanBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.lanvalor.ntocc.view.MyDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加入车队搜索
 */
public class BusJoinActivity extends BaseActivity {
    /**
     * Join-tab rows; created once in setAdapter and kept when switching tabs, so returning to the
     * tab shows the rows already loaded.
     */
    FleetBusAdapter mAdapter;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_yaoqing)
    TextView tvYaoqing;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Invite-tab rows; stays null until the invite tab is first opened, which is how onClick knows
     * whether the invitations still need a first load.
     */
    InviteBusAdapter inviteBusAdapter;
    @BindView(R.id.yaoqing)
    LinearLayout yaoqing;
    @BindView(R.id.jiaru)
    LinearLayout jiaru;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.default_img)
    LinearLayout defaultImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Search keywords per tab; each is read from the text box only when the search icon is
     * pressed, then reused for every later page and refresh of that tab.
     */
    String search = "", invite = "",unusedText;
    /**
     * "1" means the join tab is active; any other value sends searches to the invite loader.
     */
    String sousuo = "1";
    /**
     * Party codes of the ticked join rows, kept in tick order; they are joined into one
     * comma-separated value on confirm.
     */
    List<String> selectid = new ArrayList<String>();
    /**
     * Tick state per adapter position; initData adds a false entry for every row it loads, so each
     * bound position has an entry.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    /**
     * Mirrors the join adapter's rows; only its size is read, to number the map keys for a newly
     * arrived page.
     */
    List<PaiDanBean.DataBean.RecordsBean> datalist = new ArrayList<PaiDanBean.DataBean.RecordsBean>();
    /**
     * Holds the latest confirmation dialog so the dialog's own confirm handler can dismiss it.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busjoin);
        ButterKnife.bind(this);
        // setAdapter runs right after the request is started and creates mAdapter, which the
        // response callback clears and fills.
        initData();
        setAdapter();
    }

    /**
     * Fetches one page of join rows using the current page number, page size and search keyword.
     * Page 1 replaces everything, including the tick map; later pages append. An empty page 1
     * shows the placeholder, while an empty later page only hides the loading indicator.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("searchInfo", search);
        OkgoUtils.get(HttpPath.bus_join, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // A fresh first page means earlier rows and their tick entries belong to an
                    // old query, so all three stores are emptied before new rows are added.
                    if (page == 1) {
                        mAdapter.clear();//然后再加载数据
                        datalist.clear();
                        BusJoinActivity.this.map.clear();
                        selectid.clear();
                    }
                    JSONObject object = new JSONObject(response);
                    PaiDanBean baseBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), PaiDanBean.class);
                    if (baseBean.getData().getRecords() == null || baseBean.getData().getRecords().isEmpty()) {
                        if (page == 1) {
                            defaultImg.setVisibility(View.VISIBLE);
                        }
                        loading(false);
                    } else {
                        defaultImg.setVisibility(View.GONE);
                        loading(false);
                        // The bound is computed from datalist before addAll, so it stays fixed
                        // during the loop. Example: with 10 rows held and 10 arriving, keys 10
                        // through 19 are set to false.
                        for (int i = datalist.size(); i < datalist.size() + baseBean.getData().getRecords().size(); i++) {//存放数据的map，默认为没有选中状态
                            BusJoinActivity.this.map.put(i, false);
                        }
                        mAdapter.addAll(baseBean.getData().getRecords());
                        datalist.addAll(baseBean.getData().getRecords());
                        // A short page marks the end. Example: with a page size of 10, a reply of
                        // 7 rows stops load-more until a refresh or new search calls
                        // setNoMore(false).
                        if (baseBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }

                    }
                    // Ends the refresh or load-more animation whether or not rows arrived.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On failure the server message is shown and the list is left as it was.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
                loading(false);
                lRrcyclerView.refreshComplete(pagesize);
            }

        });
    }

    /**
     * Builds or reuses the join adapter and makes it the view's content. A reused adapter is not
     * refetched: it is only rewrapped, and the placeholder follows whether it holds rows. The
     * listeners are replaced so refresh and load-more drive initData again after the invite tab
     * had them.
     */
    public void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new FleetBusAdapter(this);
        } else {
            if (mAdapter.getDataList().isEmpty()) {
                defaultImg.setVisibility(View.VISIBLE);
            } else {
                defaultImg.setVisibility(View.GONE);
            }
        }
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);

        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the end-of-list flag so a list marked complete by a short page can page
                // again after refreshing.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();

            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so the reply is appended as the
                // next page.
                page++;
                initData();
            }
        });


    }

    /**
     * Dispatches every bound click: search, the two tab labels, confirm and back.
     */
    @OnClick({R.id.tv_join, R.id.tv_yaoqing, R.id.img_search, R.id.back, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search://搜索
                // Search acts on whichever tab is active and restarts that tab from its first page
                // with the new keyword.
                if ("1".equals(sousuo)) {
                    search = etSearch.getText().toString();
                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                } else {
                    invite = etSearch.getText().toString();
                    lRrcyclerView.setNoMore(false);
                    pages = 1;
                    inData();
                }
                break;
            case R.id.tv_join:
                //加入车队

                sure.setVisibility(View.VISIBLE);
                tvJoin.setTextColor(ContextCompat.getColor(this, R.color.white));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other_no);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my);
                tvYaoqing.setTextColor(ContextCompat.getColor(this, R.color.colorred));
                // Resets only the join keyword, so the next join refresh is unfiltered; the rows
                // on screen and the text box keep their content.
                search = "";
                sousuo = "1";
                lRrcyclerView.setNoMore(false);
                setAdapter();
                break;
            case R.id.tv_yaoqing:
                //车队邀请

                sure.setVisibility(View.GONE);
                tvJoin.setTextColor(ContextCompat.getColor(this, R.color.colorred));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my_no);
                tvYaoqing.setTextColor(ContextCompat.getColor(this, R.color.white));
                sousuo = "2";
                lRrcyclerView.setNoMore(false);
                // Only the first visit to the invite tab triggers a request; later visits show the
                // rows already held.
                if (inviteBusAdapter == null) {
                    inData();
                }
                setdapter();
                break;
            case R.id.sure: {
                //确定选择的加入车队车队
                if (selectid.isEmpty()) {
                    toast("请至少选择一个车队");
                    return;
                } else {
                    // Example: codes ["A", "B"] build "A,B," and deleteCharAt drops the trailing
                    // comma, giving "A,B". The list is non-empty here, so there is always a comma
                    // to remove.
                    StringBuilder builder = new StringBuilder();
                    for (String companyCode : selectid) {
                        builder.append(companyCode + ",");
                    }
                    builder.deleteCharAt(builder.length() - 1);
                    // Disabled until joins gets a reply, so repeated taps cannot post the same
                    // request twice.
                    sure.setClickable(false);
                    joins(builder.toString());
                }
                break;
            }
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Invite-tab counterpart of setAdapter: it creates or reuses the invite adapter and points
     * refresh and load-more at inData with the pages counter.
     */
    private void setdapter() {
        if (inviteBusAdapter == null) {
            inviteBusAdapter = new InviteBusAdapter(this);
        } else {
            if (inviteBusAdapter.getDataList().isEmpty()) {
                defaultImg.setVisibility(View.VISIBLE);
            } else {
                defaultImg.setVisibility(View.GONE);
            }
        }

        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inviteBusAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);

        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                lRrcyclerView.setNoMore(false);
                pages = 1;
                inData();

            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pages++;
                inData();
            }
        });

    }

    /**
     * Fetches one page of invitations using pages, pagesizes and the invite keyword. Page 1 clears
     * the adapter first; there is no tick map on this tab. The same empty-page and short-page
     * rules as initData apply.
     */
    private void inData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pages + "");
        map.put("pageSize", pagesizes + "");
        map.put("searchInfo", invite);
        OkgoUtils.get(HttpPath.bus_join_detail, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    if (pages == 1) {
                        inviteBusAdapter.clear();//然后再加载数据
                    }
                    JSONObject object = new JSONObject(response);
                    BusJoinBean baseBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusJoinBean.class);
                    if (baseBean.getData().getRecords() == null || baseBean.getData().getRecords().isEmpty()) {
                        if (pages == 1) {
                            defaultImg.setVisibility(View.VISIBLE);
                        }
                        loading(false);
                    } else {

                        defaultImg.setVisibility(View.GONE);
                        loading(false);
                        inviteBusAdapter.addAll(baseBean.getData().getRecords());
                        // Example: with a page size of 10, a reply of 4 rows marks this the last
                        // page.
                        if (baseBean.getData().getRecords().size() < pagesizes) {
                            lRrcyclerView.setNoMore(true);
                        }
                    }
                    lRrcyclerView.refreshComplete(pagesizes);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                if (pages > 1) {
                    pages--;
                }
                toast(errorBean.msg);
                loading(false);
                lRrcyclerView.refreshComplete(pagesizes);
            }

        });
    }

    /**
     * Posts the comma-joined codes as driverCodes. Success shows the server message and closes the
     * screen. Failure re-enables confirm so the user can retry, and the ticks stay as they were.
     */
    private void joins(String sure) {
        HashMap<String, String> map = new HashMap<>();
        map.put("driverCodes", sure);
        OkgoUtils.post(HttpPath.apply_sure, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                BusJoinActivity.this.sure.setClickable(true);
                toast(errorBean.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                BusJoinActivity.this.sure.setClickable(true);
            }
        });
    }

    /**
     * Binds join rows: picture, rating, vehicle and load details, and a checkbox whose state is
     * read from and written back to the activity's map and selectid.
     */
    public class FleetBusAdapter extends BaseAdapter<PaiDanBean.DataBean.RecordsBean> {
        Intent intent;

        public FleetBusAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_busjoin_detail;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, final int position) {
            TextView nick = (TextView) holder.getView(R.id.nick);
            TextView star_num = (TextView) holder.getView(R.id.star_num);
            TextView tv_chexing = (TextView) holder.getView(R.id.tv_chexing);
            TextView chepai = (TextView) holder.getView(R.id.chepai);
            RatingBar ratingBar_hots = (RatingBar) holder.getView(R.id.ratingBar_hots);
            RoundImageView touxiang = (RoundImageView) holder.getView(R.id.touxiang);
            TextView status = (TextView) holder.getView(R.id.status);
            TextView dun = (TextView) holder.getView(R.id.dun);
            CheckBox rbRb = (CheckBox) holder.getView(R.id.select_checkbox);
            final PaiDanBean.DataBean.RecordsBean beanList = getDataList().get(position);
            GlideUtils.loadImageView(BusJoinActivity.this, beanList.getHeadImg(), R.mipmap.default_person_icon, touxiang);
            ratingBar_hots.setRating(beanList.getAvgBasicGrade());
            star_num.setText(beanList.getAvgBasicGrade() + "");
            tv_chexing.setText("车型：" + beanList.getVehicleClassificationName());
            chepai.setText(beanList.getVehicleLicenseNumber());
            status.setText(beanList.getVehicleLoadStatusName());
            dun.setText(beanList.getVehicleLoadWeightName());
            nick.setText(beanList.getName());
            // Rows are recycled, so the listener left over from an earlier position is removed
            // before the saved state is applied; otherwise setChecked would write this state into
            // map and selectid for that other row.
            rbRb.setOnCheckedChangeListener(null);
            rbRb.setChecked(map.get(position));
            rbRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//每个item中的CheckBox选中或者没选中的ui和对应的map映射状态。
                    // Unticking removes one matching code from selectid, and ticking adds one.
                    map.put(position, isChecked);
                    if (isChecked) {
                        selectid.add(beanList.getPartyCode());
                    } else {
                        selectid.remove(beanList.getPartyCode());
                    }

                }
            });

        }
    }

    /**
     * Binds invitation rows and, by their status, shows either accept and refuse buttons or a
     * finished label; each button asks for confirmation before calling agree.
     */
    public class InviteBusAdapter extends BaseAdapter<BusJoinBean.DataBean.RecordsBean> {
        Intent intent;

        public InviteBusAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_businvite_detail;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, final int position) {
            TextView nick = (TextView) holder.getView(R.id.nick);
            TextView star_num = (TextView) holder.getView(R.id.star_num);
            TextView tv_chexing = (TextView) holder.getView(R.id.tv_chexing);
            TextView chepai = (TextView) holder.getView(R.id.chepai);
            RatingBar ratingBar_hots = (RatingBar) holder.getView(R.id.ratingBar_hots);
            RoundImageView touxiang = (RoundImageView) holder.getView(R.id.touxiang);
            TextView status = (TextView) holder.getView(R.id.status);
            TextView dun = (TextView) holder.getView(R.id.dun);
            TextView tv_status = (TextView) holder.getView(R.id.tv_status);
            LinearLayout ll_tongyi = (LinearLayout) holder.getView(R.id.ll_tongyi);
            LinearLayout ll_quxiao = (LinearLayout) holder.getView(R.id.ll_quxiao);
            LinearLayout ll_status = (LinearLayout) holder.getView(R.id.ll_status);
            // All three panels are hidden first because a recycled row may still show the panels
            // of the row it last held.
            ll_quxiao.setVisibility(View.GONE);
            ll_status.setVisibility(View.GONE);
            ll_tongyi.setVisibility(View.GONE);
            final BusJoinBean.DataBean.RecordsBean beanList = getDataList().get(position);
            if (TextUtils.isEmpty(beanList.getVehicleClassificationName())) {
                tv_chexing.setVisibility(View.GONE);
            } else {
                tv_chexing.setVisibility(View.VISIBLE);
                tv_chexing.setText("车型：" + beanList.getVehicleClassificationName());
            }
            // Status 0 shows both buttons, 1 shows the agreed label, and any other value shows the
            // refused label.
            if (beanList.getStatus() == 0) {//待同意和拒绝
                ll_tongyi.setVisibility(View.VISIBLE);
                ll_quxiao.setVisibility(View.VISIBLE);
            } else if (beanList.getStatus() == 1) {//已同意
                ll_tongyi.setVisibility(View.GONE);
                ll_quxiao.setVisibility(View.GONE);
                ll_status.setVisibility(View.VISIBLE);
                tv_status.setText("已同意");
            } else {//已拒绝
                ll_tongyi.setVisibility(View.GONE);
                ll_quxiao.setVisibility(View.GONE);
                ll_status.setVisibility(View.VISIBLE);
                tv_status.setText("已拒绝");
            }

            GlideUtils.loadImageView(BusJoinActivity.this, beanList.getHeadImg(), R.mipmap.default_person_icon, touxiang);
            ratingBar_hots.setRating(beanList.getAvgBasicGrade());
            star_num.setText(beanList.getAvgBasicGrade() + "");
            chepai.setText(beanList.getLicenseNumber());
            status.setText(beanList.getVehicleLoadStatusName());
            dun.setText(beanList.getVehicleLoadWeightName());
            nick.setText(beanList.getName());
            ll_tongyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(BusJoinActivity.this, R.style.CustomDialog, "操作提醒", "确定同意加入吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Accepting sends status "1"; the refuse handler below sends "2".
                            agree(beanList.getCode(), "1");
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();

                }
            });
            ll_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(BusJoinActivity.this, R.style.CustomDialog, "操作提醒", "确定拒绝加入吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agree(beanList.getCode(), "2");
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();

                }
            });
        }

        /**
         * Posts the invitation code with the chosen status. Success reloads invitations from the
         * first page so the row shows its new status; failure only shows the server
         * message.
         */
        private void agree(String code, String s) {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", code);
            map.put("status", s);
            OkgoUtils.post(HttpPath.invite_agree, map, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    toast(errorBean.msg);
                    pages = 1;
                    lRrcyclerView.setNoMore(false);
                    inData();
                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    toast(errorBean.msg);
                }
            });
        }
    }
}
