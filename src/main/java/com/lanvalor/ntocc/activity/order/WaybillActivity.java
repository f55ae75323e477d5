/*
 * Shows the signed-in user's waybills as a paged, pull-to-refresh list split across eight status
 * tabs, and runs the per-waybill actions offered on each row. Selecting a tab, refreshing or
 * loading more sets the shared page and tabPostion fields, then calls initData (tabs 0 to 6) or
 * inieda (tab 7), which both query the same endpoint. Each response refills the tab badge counts
 * and appends records to YundanAdapter; a request sequence number drops replies that arrive after
 * a newer request. Row actions open other screens with request code 7788 or send an update
 * request, and each path then reloads page 1.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.ComplaintActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.YundanBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.ToolAlert;
import com.lanvalor.ntocc.view.MyDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the tab strip, the ViewPager of placeholder fragments and one shared LRecyclerView whose
 * contents follow the selected tab rather than the visible fragment.
 */
public class WaybillActivity extends BaseActivity implements OnTabSelectListener {


    /**
     * Bound by ButterKnife.bind in onCreate, so it is null until that call.
     */
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    /**
     * Created in setAdapter; both request callbacks clear and fill it, so setAdapter must run
     * before the first initData or inieda.
     */
    YundanAdapter mAdapter;

    /**
     * Current 1-based page number, shared by every tab; it is reset to 1 on tab change, refresh
     * and after each action, and raised by load more.
     */
    int page = 1;
    /**
     * Page size sent as pageSize and also used as the full-page threshold: a reply with fewer
     * records than this marks the list as having no more pages.
     */
    int pagesize = 10;
    /**
     * Raised by one on every initData or inieda call, and each callback keeps its own copy. If
     * request 3 is still pending when a tab switch starts request 4, the reply to 3 sees 3 != 4
     * and is ignored after closing the loading dialog, so an older tab's records never land in the
     * list.
     */
    private int requestSeq = 0;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Empty-state view: shown when page 1 returns no records or when no token is stored, hidden
     * when records arrive or a tab is selected.
     */
    @BindView(R.id.default_img)
    LinearLayout default_img;

     Intent intent;

    /**
     * Its badges are rewritten from the sum counts of every successful list response, whichever
     * tab made the request.
     */
    SlidingTabLayout tabLayout_3;



    private Context mContext = this;
    /**
     * Holds the most recent confirm dialog so that the dialog's own button can dismiss it; each
     * jiedan or cuikuan click replaces it.
     */
    private MyDialog myDialog;
    /**
     * Shared by both popups; their button and dismiss handlers act on whichever popup was created
     * last.
     */
    private PopupWindow popupWindow;
    /**
     * One fragment per title, in the same order as mTitles, so pager positions and tab indices
     * match.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab index is the key used everywhere else: 0 to 6 load through initData and 7 through
     * inieda.
     */
    private final String[] mTitles = {
            "全部", "待派车", "待运输", "运输中", "待结算", "待打款", "已完成", "已取消"
    };
    private List<YundanBean.DataBean.RecordsBean> beanList = new ArrayList<>();

    /**
     * Supplies the ViewPager pages from mFragments and their titles from mTitles.
     */
    private MyPagerAdapter Adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill);

        // Must run before any use of lRrcyclerView or default_img, which are null until bound.
        ButterKnife.bind(this);

        // mFragments is filled before the pager adapter is set, because getCount reads its size.
        for (String title : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }

        final View decorView = getWindow().getDecorView();
        ViewPager vp = (ViewPager) ViewFindUtils.find(decorView, R.id.vp);

        Adapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(Adapter);

        // The tab strip is driven by the pager, and tab selection is also reported to this
        // activity through onTabSelect.
        tabLayout_3 = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tl_3);
       tabLayout_3.setViewPager(vp);
        tabLayout_3.setOnTabSelectListener(this);
        // Intent extra "flag" defaults to 0; only the value 7 changes the starting tab.
        flag = getIntent().getIntExtra("flag", 0);
        // Creates mAdapter and the list listeners before the first request, since the callbacks
        // write into mAdapter.
        setAdapter();
         page = 1;
        // With flag 7 the screen opens on tab 7 and loads through inieda; any other value starts
        // on tab 0 through initData.
        if (flag == 7) {
            tabLayout_3.setCurrentTab(7);
            tabPostion = 7;
            inieda();
        } else {
           tabPostion = 0;
            initData();
        }


    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the down and up events of the back key: each closes the loading dialog and
        // finishes, and true keeps the key away from the default handling. Other keys go to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {  // 按下的如果是BACK，同时没有重复
                loading(false);
                finish();
            }
            else
            {
                loading(false);
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    public void loading(boolean type) {

        // With no stored token the method neither shows nor closes the dialog and only makes the
        // empty-state view visible, for both true and false.
        if (MyPreferenceManager.getString("token", "").isEmpty()) {
            default_img.setVisibility(View.VISIBLE);
        } else {

            if (type)
            {
                // The isFinishing checks keep the dialog from being shown or closed through an
                // activity that is already finishing.
                if (!isFinishing()) {
                    ToolAlert.loading(this);
                }
            }else {
                if (!isFinishing()) {
                    ToolAlert.closeLoading();
                }

            }

        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Closes the dialog with no token check, so a dialog left open by an unfinished request
        // does not outlive the visible screen.
        ToolAlert.closeLoading();
    }
    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    public void onTabSelect(int position) {
        // Hides the empty state and resets paging before loading, so records from the previous tab
        // are cleared when page 1 of the new tab arrives.
        default_img.setVisibility(View.GONE);
        lRrcyclerView.setNoMore(false);
        page = 1;
       tabPostion = position;

        if (tabPostion == 7) {
            inieda();
        } else {
            initData();
        }

    }

    /**
     * Left empty: reselecting the current tab does not reload; pull-to-refresh does.
     */
    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Selected tab index, read when building requests, when handling row clicks and when binding
     * rows; tab 7 turns off both row clicks and row action buttons.
     */
    private int tabPostion = 0;
    /**
     * Serves the pre-built fragments by index; the list of waybills itself is outside the pager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }


    /**
     * 已取消
     */
    private void inieda() {
        // Tab 7 request: same endpoint and paging as initData, but filtered by deleted=1 and
        // sending no status or assignmentStatus.
        loading(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pagesize);
        map.put("deleted", "1");
        // Captures this call's sequence number; see requestSeq.
        final int seq = ++requestSeq;
        OkgoUtils.get(HttpPath.yundan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String o) {
                loading(false);
                // loading(false) runs before this check, so even a discarded reply closes the
                // dialog.
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // Only page 1 clears the adapter; later pages add after the existing rows.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(o);
                    YundanBean yundanBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), YundanBean.class);
                    // Badges are updated only when the reply includes sumObject; otherwise the
                    // previous counts stay on the tabs.
                    if (yundanBean.getData().getSumObject() != null) {

                        quan = yundanBean.getData().getSumObject().getAllTrans();
                        yi = yundanBean.getData().getSumObject().getWaitTrans();
                        er = yundanBean.getData().getSumObject().getOnTrans();
                        san = yundanBean.getData().getSumObject().getWaitSettle();
                        si = yundanBean.getData().getSumObject().getWaitPay();
                        wu = yundanBean.getData().getSumObject().getFinishedTrans();
                        liu = yundanBean.getData().getSumObject().getCancelTrans();
                        String dpc = yundanBean.getData().getSumObject().getWaitCar();
                        // Badge index follows tab order: 0 takes getAllTrans, 1 getWaitCar, 2
                        // getWaitTrans, 3 getOnTrans, 4 getWaitSettle, 5 getWaitPay, 6
                        // getFinishedTrans, 7 getCancelTrans. A count of "12" shows badge 12 with
                        // margin (0, 10); an empty string or "0" hides that badge.
                        if (!TextUtils.isEmpty(quan) && !"0".equals(quan)) {
                            tabLayout_3.showMsg(0, Integer.parseInt(quan));
                            tabLayout_3.setMsgMargin(0, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(0);
                        }
                        if (!TextUtils.isEmpty(dpc) && !"0".equals(dpc)) {
                            tabLayout_3.showMsg(1, Integer.parseInt(dpc));
                            tabLayout_3.setMsgMargin(1, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(1);
                        }
                        if (!TextUtils.isEmpty(yi) && !"0".equals(yi)) {
                            tabLayout_3.showMsg(2, Integer.parseInt(yi));
                            tabLayout_3.setMsgMargin(2, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(2);
                        }
                        if (!TextUtils.isEmpty(er) && !"0".equals(er)) {
                            tabLayout_3.showMsg(3, Integer.parseInt(er));
                            tabLayout_3.setMsgMargin(3, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(3);
                        }
                        if (!TextUtils.isEmpty(san) && !"0".equals(san)) {
                            tabLayout_3.showMsg(4, Integer.parseInt(san));
                            tabLayout_3.setMsgMargin(4, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(4);
                        }
                        if (!TextUtils.isEmpty(si) && !"0".equals(si)) {
                            tabLayout_3.showMsg(5, Integer.parseInt(si));
                            tabLayout_3.setMsgMargin(5, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(5);
                        }
                        if (!TextUtils.isEmpty(wu) && !"0".equals(wu)) {
                            tabLayout_3.showMsg(6, Integer.parseInt(wu));
                            tabLayout_3.setMsgMargin(6, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(6);
                        }
                        if (!TextUtils.isEmpty(liu) && !"0".equals(liu)) {
                            tabLayout_3.showMsg(7, Integer.parseInt(liu));
                            tabLayout_3.setMsgMargin(7, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(7);
                        }

                    }

                    // A null or empty records list leaves the no-more flag unchanged and only
                    // shows the empty state when it is page 1.
                    if (yundanBean.getData().getRecords() != null && yundanBean.getData().getRecords().size() != 0) {
                        mAdapter.addAll(yundanBean.getData().getRecords());
                        // With pagesize 10, a reply of 7 records marks the end, so load more
                        // stops; exactly 10 keeps load more enabled, and if the next page is empty
                        // nothing is added.
                        if (yundanBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        } else {
                            lRrcyclerView.setNoMore(false);
                        }

                        default_img.setVisibility(View.GONE);
                    } else {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                    }
                    // Ends the pull-to-refresh or load-more state; it is reached on success and
                    // in onTransformError but not on a JSONException.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // On error the loading dialog closes, a page incremented by load more is rolled
                // back and the refresh state ends.
                loading(false);
                if (seq != requestSeq) {
                    return;
                }
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
            }
        });


    }






    /**
     * 返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 7788 request code used by the row actions together with result 8877 triggers a
        // reload; it resets to page 1 and calls initData.
        if (requestCode == 7788 && resultCode == 8877) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initData();
        }
    }


    /**
     * Builds the status filter from tabPostion, sends the list request and, on reply, updates
     * badges and rows exactly as inieda does.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pagesize);
        // Tabs above 2 send their index minus one: tab 3 sends status "2", tab 4 "3", tab 5 "4",
        // tab 6 "5". These are the status values the row binder checks for each tab.
        if (tabPostion > 2) {
            map.put("status", "" + (tabPostion - 1));
        }else if (tabPostion == 0)
        {
            map.put("status", "");
            map.put("assignmentStatus", "all");
        } else if (tabPostion == 1)
        {
            map.put("status", "1");
            map.put("assignmentStatus", "waitCar");
        } else if (tabPostion == 2)
        {
            map.put("status", "1");
            map.put("assignmentStatus", "waitTrans");
        }
        // Every call, including the reloads after actions, takes a new sequence number, so any
        // list request still pending from before is ignored.
        final int seq = ++requestSeq;
        OkgoUtils.get(HttpPath.yundan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String o) {
loading(false);
                // As in inieda, a stale reply only closes the dialog and changes nothing else.
                if (seq != requestSeq) {
                    return;
                }
                try {
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(o);
                    YundanBean yundanBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), YundanBean.class);
                    // Badge counts come back with every tab's reply, so they stay current
                    // whichever tab is open.
                    if (yundanBean.getData().getSumObject() != null) {

                        quan = yundanBean.getData().getSumObject().getAllTrans();
                        yi = yundanBean.getData().getSumObject().getWaitTrans();
                        er = yundanBean.getData().getSumObject().getOnTrans();
                        san = yundanBean.getData().getSumObject().getWaitSettle();
                        si = yundanBean.getData().getSumObject().getWaitPay();
                        wu = yundanBean.getData().getSumObject().getFinishedTrans();
                        liu = yundanBean.getData().getSumObject().getCancelTrans();
                        String dpc = yundanBean.getData().getSumObject().getWaitCar();
                        if (!TextUtils.isEmpty(quan) && !"0".equals(quan)) {
                            tabLayout_3.showMsg(0, Integer.parseInt(quan));
                            tabLayout_3.setMsgMargin(0, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(0);
                        }
                        if (!TextUtils.isEmpty(dpc) && !"0".equals(dpc)) {
                            tabLayout_3.showMsg(1, Integer.parseInt(dpc));
                            tabLayout_3.setMsgMargin(1, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(1);
                        }
                        if (!TextUtils.isEmpty(yi) && !"0".equals(yi)) {
                            tabLayout_3.showMsg(2, Integer.parseInt(yi));
                            tabLayout_3.setMsgMargin(2, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(2);
                        }
                        if (!TextUtils.isEmpty(er) && !"0".equals(er)) {
                            tabLayout_3.showMsg(3, Integer.parseInt(er));
                            tabLayout_3.setMsgMargin(3, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(3);
                        }
                        if (!TextUtils.isEmpty(san) && !"0".equals(san)) {
                            tabLayout_3.showMsg(4, Integer.parseInt(san));
                            tabLayout_3.setMsgMargin(4, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(4);
                        }
                        if (!TextUtils.isEmpty(si) && !"0".equals(si)) {
                            tabLayout_3.showMsg(5, Integer.parseInt(si));
                            tabLayout_3.setMsgMargin(5, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(5);
                        }
                        if (!TextUtils.isEmpty(wu) && !"0".equals(wu)) {
                            tabLayout_3.showMsg(6, Integer.parseInt(wu));
                            tabLayout_3.setMsgMargin(6, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(6);
                        }
                        if (!TextUtils.isEmpty(liu) && !"0".equals(liu)) {
                            tabLayout_3.showMsg(7, Integer.parseInt(liu));
                            tabLayout_3.setMsgMargin(7, 0, 10);
                        } else {
                            tabLayout_3.hideMsg(7);
                        }

                    }

                    // Same paging rule as inieda: a short page ends load more, and an empty first
                    // page shows the empty state.
                    if (yundanBean.getData().getRecords() != null && yundanBean.getData().getRecords().size() != 0) {
                        mAdapter.addAll(yundanBean.getData().getRecords());
                        if (yundanBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        } else {
                            lRrcyclerView.setNoMore(false);
                        }

                        default_img.setVisibility(View.GONE);
                    } else {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                    }
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                if (seq != requestSeq) {
                    return;
                }
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
            }
        });


    }


    /**
     * Wraps YundanAdapter in LRecyclerViewAdapter and registers the item click, refresh and
     * load-more listeners, which all share page and tabPostion.
     */
    public void setAdapter() {
        mAdapter = new YundanAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Rows on tab 7 do nothing when clicked; on other tabs the clicked record's code
                // is passed as extra "code" to YunDanActivity.
                if (tabPostion != 7) {
                    String bar = mAdapter.getDataList().get(i).getCode();
                    intent = new Intent(WaybillActivity.this, YunDanActivity.class);
                    intent.putExtra("code", bar);

                    startActivity(intent);
                }

            }
        });
        // Pull-to-refresh re-enables load more and reloads page 1 of the current tab.
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                lRrcyclerView.setNoMore(false);
                page = 1;

                if (tabPostion ==7) {
                    inieda();
                } else {
                    initData();
                }

            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request, rolled back if it fails, and otherwise
                // only reset by a later refresh, tab change or action.
                page++;

                if (tabPostion == 7) {
                    inieda();
                } else {
                    initData();
                }

            }
        });

    }


    /**
     * Binds each waybill record to a row and attaches the row's action buttons; it reads
     * tabPostion and calls the outer activity's popups and requests.
     */
    public class YundanAdapter extends BaseAdapter<YundanBean.DataBean.RecordsBean> {
        private Context context;
        Intent intent;


        public YundanAdapter(Context context) {
            super(context);
        }

        /**
         * Every row is inflated from R.layout.activity_yundan.
         */
        @Override
        public int getLayoutId() {
            return R.layout.activity_yundan;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, final int position) {
            TextView price = holder.getView(R.id.price);
            TextView name = holder.getView(R.id.name);
            TextView start_address = holder.getView(R.id.start_address);
            TextView end_address = holder.getView(R.id.end_address);
            TextView dun = holder.getView(R.id.dun);
            LinearLayout ll_quxiao = holder.getView(R.id.ll_quxiao);
            LinearLayout ll_zhuanghuo = holder.getView(R.id.ll_zhuanghuo);
            LinearLayout ll_tousu = holder.getView(R.id.ll_tousu);
            LinearLayout ll_jilu = holder.getView(R.id.ll_jilu);
            LinearLayout ll_xiehuo = holder.getView(R.id.ll_xiehuo);
            LinearLayout ll_pingjia = holder.getView(R.id.ll_pingjia);
            LinearLayout ll_chakan = holder.getView(R.id.ll_chakan);
            LinearLayout ll_cuikuan = holder.getView(R.id.ll_cuikuan);
            LinearLayout ll_quanbu = holder.getView(R.id.ll_quanbu);
            LinearLayout ll_diaodan = holder.getView(R.id.ll_diaodan);
            LinearLayout ll_paidan = holder.getView(R.id.ll_paidan);
            LinearLayout ll_queren = holder.getView(R.id.ll_queren);
            LinearLayout ll_yichang = holder.getView(R.id.ll_yichang);
            LinearLayout ll_jiedan = holder.getView(R.id.ll_jiedan);


            // Every action button is hidden first, because recycled rows keep the visibility of
            // the record they showed before; only the branches below turn buttons back on.
            ll_jiedan.setVisibility(View.GONE);
            ll_quxiao.setVisibility(View.GONE);
            ll_zhuanghuo.setVisibility(View.GONE);
            ll_tousu.setVisibility(View.GONE);
            ll_jilu.setVisibility(View.GONE);
            ll_xiehuo.setVisibility(View.GONE);
            ll_pingjia.setVisibility(View.GONE);
            ll_chakan.setVisibility(View.GONE);
            ll_cuikuan.setVisibility(View.GONE);
            ll_quanbu.setVisibility(View.GONE);
            ll_diaodan.setVisibility(View.GONE);
            ll_paidan.setVisibility(View.GONE);
            ll_queren.setVisibility(View.GONE);
            ll_yichang.setVisibility(View.GONE);


            // Declared final so the click handlers below capture this row's record; each bind
            // replaces the handlers, so a recycled row acts on its new record.
            final YundanBean.DataBean.RecordsBean beanList = getDataList().get(position);
            // The stored "type" preference switches the buttons: "1" gives paidan, diaodan and
            // queren handling, any other value gives jiedan, zhuanghuo and xiehuo.
            String type = MyPreferenceManager.getString("type", "");
            // On tab 7, and for any status other than "1" to "5", every button stays hidden.
            if (tabPostion != 7) {
                if ("1".equals(beanList.getStatus())) {//待派车、待运输
                    // With type not "1" and no driver code, the row shows only quanbu and jiedan;
                    // all other status "1" buttons need the else branch.
                    if (!"1".equals(type) && TextUtils.isEmpty(beanList.getDriverCode())) {
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_jiedan.setVisibility(View.VISIBLE);
                    } else {
                        // Example: type "1", no driver code, isCancel "0" gives quanbu, tousu,
                        // jilu, yichang, quxiao and paidan; diaodan is left out because it needs a
                        // driver code.
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_tousu.setVisibility(View.VISIBLE);
                        ll_jilu.setVisibility(View.VISIBLE);
                        ll_yichang.setVisibility(View.VISIBLE);
                        if ("0".equals(beanList.getIsCancel())) {//未申请取消时可取消
                            ll_quxiao.setVisibility(View.VISIBLE);
                        }
                        if (!"1".equals(type)) {//司机才有装货
                            if (!"1".equals(beanList.getIsCancel()) && !TextUtils.isEmpty(beanList.getDriverCode())) {//有司机且未申请取消
                                ll_zhuanghuo.setVisibility(View.VISIBLE);//装货
                            }
                        } else {//车队管理员有派单
                            if (!"1".equals(beanList.getIsCancel()) && TextUtils.isEmpty(beanList.getDriverCode())) {//派单还得确认没有取消
                                ll_paidan.setVisibility(View.VISIBLE);
                            }
                        }
                        if ( "1".equals(beanList.getIsCancel()) && ("1".equals(beanList.getCancelType()) || "2".equals(beanList.getCancelType()))){//取消需要确认
                            ll_queren.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(type)) {//车队管理员
                            if (!"1".equals(beanList.getIsCancel()) && !TextUtils.isEmpty(beanList.getDriverCode())) {
                                ll_diaodan.setVisibility(View.VISIBLE);//调单
                            }
                        }
                    }
                } else if ("2".equals(beanList.getStatus())) {//运输中
                    ll_quanbu.setVisibility(View.VISIBLE);
                    ll_tousu.setVisibility(View.VISIBLE);
                    ll_jilu.setVisibility(View.VISIBLE);
                    ll_yichang.setVisibility(View.VISIBLE);
                    if ("1".equals(type) && !TextUtils.isEmpty(beanList.getDriverCode())) {
                        ll_diaodan.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(type) && !"1".equals(beanList.getIsCancel()) && TextUtils.isEmpty(beanList.getDriverCode())) {//取消就不显示派单
                        ll_paidan.setVisibility(View.VISIBLE);
                    }
                    if (!"1".equals(type) && !TextUtils.isEmpty(beanList.getDriverCode()) && "1".equals(beanList.getIsLoadingConfirm())) {//车队都没有卸货
                        ll_xiehuo.setVisibility(View.VISIBLE);
                    }
                } else if ("3".equals(beanList.getStatus())) {//待结算
                    ll_quanbu.setVisibility(View.VISIBLE);
                    ll_yichang.setVisibility(View.VISIBLE);
                    if ("0".equals(beanList.getIsDriverComment())) {//没评价
                        ll_pingjia.setVisibility(View.VISIBLE);//评价
                    }
                    if ("1".equals(beanList.getIsDriverComment()) || "1".equals(beanList.getIsShipmentComment())) {//司机或发货人已评价时显示
                        ll_chakan.setVisibility(View.VISIBLE);//查看
                    }
                    ll_cuikuan.setVisibility(View.VISIBLE);//催款
                    ll_tousu.setVisibility(View.VISIBLE);
                    ll_jilu.setVisibility(View.VISIBLE);
                } else if ("4".equals(beanList.getStatus())) {//待打款
                    ll_quanbu.setVisibility(View.VISIBLE);
                    ll_cuikuan.setVisibility(View.VISIBLE);//催款

                    ll_tousu.setVisibility(View.VISIBLE);
                    ll_jilu.setVisibility(View.VISIBLE);
                    if ("0".equals(beanList.getIsDriverComment())) {//没评价
                        ll_pingjia.setVisibility(View.VISIBLE);//评价
                    }
                    if ("1".equals(beanList.getIsDriverComment()) || "1".equals(beanList.getIsShipmentComment())) {//司机或发货人已评价时显示
                        ll_chakan.setVisibility(View.VISIBLE);//查看
                    }
                } else if ("5".equals(beanList.getStatus())) {//已完成
                    ll_quanbu.setVisibility(View.VISIBLE);
                    ll_jilu.setVisibility(View.VISIBLE);
                    // pingjia and chakan can both show: isDriverComment "0" with isShipmentComment
                    // "1" sets both.
                    if ("0".equals(beanList.getIsDriverComment())) {//没评价
                        ll_pingjia.setVisibility(View.VISIBLE);//评价
                    }
                    if ("1".equals(beanList.getIsDriverComment()) || "1".equals(beanList.getIsShipmentComment())) {//司机或发货人已评价时显示
                        ll_chakan.setVisibility(View.VISIBLE);//查看
                    }
                }
            }
            // These three names fall back to "" when empty; the address parts and weight are
            // joined without that check.
            String CoalTypeName = TextUtils.isEmpty(beanList.getCoalTypeName()) ? "" : beanList.getCoalTypeName();
            String CoalUnitName = TextUtils.isEmpty(beanList.getCoalUnitName()) ? "" : beanList.getCoalUnitName();
            String IsTrunkName = TextUtils.isEmpty(beanList.getIsTrunkName()) ? "" : beanList.getIsTrunkName();
            name.setText("运输单号：" + beanList.getOrderCode());
            start_address.setText(beanList.getShipperAddress() + beanList.getShipperDetailAddress());
            end_address.setText(beanList.getConsigneeAddress() + beanList.getConsigneeDetailAddress());
            // df keeps two decimals, so a price of "1234.5" shows "1234.50" and "0.456" shows
            // "0.46", followed directly by IsTrunkName.
            price.setText(df.format(Double.parseDouble(beanList.getPrice())) + IsTrunkName);
            dun.setText(CoalTypeName + "  " + beanList.getWeight() + CoalUnitName);

            // quxiao opens the cancel-reason popup anchored on the clicked button, for this
            // record's code.
            ll_quxiao.setOnClickListener(new View.OnClickListener() {//取消
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    showPopupspWindow(view, bar);
                }
            });
            ll_zhuanghuo.setOnClickListener(new View.OnClickListener() {//装货
                @Override
                public void onClick(View view) {
                    String CoalUnit = beanList.getCoalUnit();
                    String coalUnitName = beanList.getCoalUnitName();
                    String LoadWeight = beanList.getLoadWeight();
                    String bar = beanList.getCode();
                    String shippingNoteNumber = beanList.getShippingNoteNumber();
                    String ShipperSubdivisionCode = beanList.getShipperSubdivisionCode();
                    String branchCode = beanList.getBranchCode();
                    String ConsigneeSubdivisionCode = beanList.getConsigneeSubdivisionCode();
                    // Opens ZhuangHuoActivity with the record's unit, load weight, code, note
                    // number, branch and region codes; "biao" "0" here and "1" in the xiehuo
                    // handler is the only difference between the two launches.
                    intent = new Intent(WaybillActivity.this, ZhuangHuoActivity.class);
                    intent.putExtra("danwei", CoalUnit);
                    intent.putExtra("branchCode", branchCode);
                    intent.putExtra("danweiname", coalUnitName);
                    intent.putExtra("num", LoadWeight);
                    intent.putExtra("bar", bar);
                    intent.putExtra("biao", "0");
                    intent.putExtra("shippingNoteNumber", shippingNoteNumber);
                    intent.putExtra("startCountrySubdivisionCode", ShipperSubdivisionCode);
                    intent.putExtra("endCountrySubdivisionCode", ConsigneeSubdivisionCode);
                    // Request code 7788 pairs with onActivityResult, which reloads page 1 when the
                    // screen returns result 8877.
                    startActivityForResult(intent, 7788);
                }
            });
            ll_xiehuo.setOnClickListener(new View.OnClickListener() {//卸货
                @Override
                public void onClick(View view) {
                    String CoalUnit = beanList.getCoalUnit();
                    String coalUnitName = beanList.getCoalUnitName();
                    String LoadWeight = beanList.getLoadWeight();
                    String bar = beanList.getCode();
                    String shippingNoteNumber = beanList.getShippingNoteNumber();
                    String ShipperSubdivisionCode = beanList.getShipperSubdivisionCode();
                    String ConsigneeSubdivisionCode = beanList.getConsigneeSubdivisionCode();
                    String branchCode = beanList.getBranchCode();
                    intent = new Intent(WaybillActivity.this, ZhuangHuoActivity.class);
                    intent.putExtra("danwei", CoalUnit);
                    intent.putExtra("danweiname", coalUnitName);
                    intent.putExtra("branchCode", branchCode);
                    intent.putExtra("num", LoadWeight);
                    intent.putExtra("bar", bar);
                    intent.putExtra("biao", "1");
                    intent.putExtra("shippingNoteNumber", shippingNoteNumber);
                    intent.putExtra("startCountrySubdivisionCode", ShipperSubdivisionCode);
                    intent.putExtra("endCountrySubdivisionCode", ConsigneeSubdivisionCode);
                    startActivityForResult(intent, 7788);
                }
            });
            ll_yichang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    // Passes only the record code, as extra "bar"; the screens for tousu, pingjia,
                    // paidan and diaodan below use the same key.
                    intent = new Intent(WaybillActivity.this, ExceptionReportingActivity.class);
                    intent.putExtra("bar", bar);

                    startActivityForResult(intent, 7788);
                }
            });
            ll_tousu.setOnClickListener(new View.OnClickListener() {//投诉
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    intent = new Intent(WaybillActivity.this, TousuActivity.class);
                    intent.putExtra("bar", bar);
                    startActivityForResult(intent, 7788);
                }
            });
            ll_pingjia.setOnClickListener(new View.OnClickListener() {//评价
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    intent = new Intent(WaybillActivity.this, WayPingJiaActivity.class);
                    intent.putExtra("bar", bar);
                    startActivityForResult(intent, 7788);
                }
            });
            ll_paidan.setOnClickListener(new View.OnClickListener() {//派单
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    String branchCode = beanList.getBranchCode();
                    intent = new Intent(WaybillActivity.this, WayPaiDanActivity.class);
                    intent.putExtra("bar", bar);
                    // paidan and diaodan also pass the branch code, under the key "branchCodeExt".
                    intent.putExtra("branchCodeExt", branchCode);

                    startActivityForResult(intent, 7788);
                }
            });
            ll_diaodan.setOnClickListener(new View.OnClickListener() {//调单
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    String branchCode = beanList.getBranchCode();
                    intent = new Intent(WaybillActivity.this, WayDiaoDanActivity.class);
                    intent.putExtra("bar", bar);
                    intent.putExtra("branchCodeExt", branchCode);
                    startActivityForResult(intent, 7788);
                }
            });
            ll_jiedan.setOnClickListener(new View.OnClickListener() {//接单
                @Override
                public void onClick(View view) {
                    // Confirming calls teameDriverJiedan with this record's code and then
                    // dismisses the dialog through the shared myDialog field.
                    myDialog = new MyDialog(WaybillActivity.this, R.style.CustomDialog
                            , "接单", "请确认是否接单", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            teameDriverJiedan(beanList.getCode());


                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            ll_cuikuan.setOnClickListener(new View.OnClickListener() {//催款
                @Override
                public void onClick(View view) {
                    // Same confirm pattern as jiedan; confirming sends the request through
                    // queding.
                    myDialog = new MyDialog(WaybillActivity.this, R.style.CustomDialog
                            , "催款确认", "确认要进行催款吗？（每24小时最多催款一次）", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            queding(beanList.getCode());

                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            ll_queren.setOnClickListener(new View.OnClickListener() {//确认
                @Override
                public void onClick(View view) {
                    // The driver's cancel remark is shown in the popup so the reviewer can read it
                    // before approving or rejecting.
                    String bar = beanList.getCode();
                    String des = beanList.getDriverApplyRemark();
                    showPopupspWindowQue(view, des, bar);
                }
            });
            ll_chakan.setOnClickListener(new View.OnClickListener() {//查看
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    intent = new Intent(WaybillActivity.this, WayLookPingActivity.class);
                    intent.putExtra("bar", bar);
                    intent.putExtra("driver", beanList.getIsDriverComment());
                    intent.putExtra("shipment", beanList.getIsShipmentComment());

                    // chakan and jilu use startActivity, so returning from them triggers no
                    // reload.
                    startActivity(intent);
                }
            });
            ll_jilu.setOnClickListener(new View.OnClickListener() {//记录
                @Override
                public void onClick(View view) {
                    String bar = beanList.getCode();
                    intent = new Intent(WaybillActivity.this, ComplaintActivity.class);

                    intent.putExtra("bar", bar);
                    startActivity(intent);
                }
            });
        }

        /**
         * Sends the record code with PUT; success resets paging and reloads page 1 through
         * initData and shows the server's message, and failure only shows the message.
         */
        private void teameDriverJiedan(String code) {

            HashMap<String, String> map = new HashMap<>();
            map.put("code", code);
            OkgoUtils.put(HttpPath.teamDriverReceiveOrderDetail, map, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean bean) {
                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /*取消申请处理*/
    EditText et_miao;

    /**
     * Review popup for a pending cancel request: both buttons require a non-empty description,
     * then close the popup and call juque with "3" for the cancle button or "2" for the sure
     * button.
     */
    private void showPopupspWindowQue(final View parent, String des, final String bar) {


        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.activity_jujue, null);
        LinearLayout tv_cancle = (LinearLayout) layout.findViewById(R.id.cancle);
        LinearLayout tv_sure = (LinearLayout) layout.findViewById(R.id.sure);
        // Kept in a field so the button handlers read the text current at click time.
        et_miao = (EditText) layout.findViewById(R.id.et_liyou);
        TextView tv_yuanyin = (TextView) layout.findViewById(R.id.tv_yuanyin);
        tv_yuanyin.setText(des);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_miao.getText().toString())) {
                    Toast.makeText(mContext, "请输入处理描述", Toast.LENGTH_SHORT).show();
                } else {
                    // The keyboard is hidden and the popup dismissed before the request, so an
                    // empty description leaves the popup open with a toast.
                    AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);

                    popupWindow.dismiss();
                    juque(et_miao.getText().toString(), bar, "3");
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_miao.getText().toString())) {
                    Toast.makeText(mContext, "请输入处理描述", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);
                    popupWindow.dismiss();
                    juque(et_miao.getText().toString(), bar, "2");


                }
            }
        });


        // Width matches the parent and height wraps the content; focusable is set so the EditText
        // can take keyboard input.
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // Dims the whole activity window to alpha 0.4 while the popup is open; the dismiss
        // listener sets it back to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;  //这句代码可以设置透明度
        getWindow().setAttributes(params);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm_right = (WindowManager)
                getSystemService(mContext.WINDOW_SERVICE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        int xPos_right = (wm_right.getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2);

        // Centered in the window of the anchor view.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // Runs however the popup is closed, including by the button handlers' dismiss calls, so
        // the window alpha is restored to 1 in each case.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });


    }

    /**
     * Sends the reviewer's decision and remark for the waybill code with PUT to the same cancel
     * endpoint that quxiao uses; success reloads page 1 and shows the server message.
     */
    private void juque(String des, String bar, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", bar);
        map.put("isCancel", type);//2-审核通过 3-审核不通过，按需传参
        map.put("shipperDealRemark", des);
        OkgoUtils.put(HttpPath.yundan_quxiao, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();

                Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * POSTs the code as orderDetailCode; success resets paging, reloads and toasts, and failure
     * only toasts. Unlike quxiao, this shows no loading dialog of its own.
     */
    private void queding(String code) {

        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", code);
        OkgoUtils.post(HttpPath.yundan_cui, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /*取消*/
    EditText et_cancle;

    /**
     * Cancel-request popup: the cancle button just closes it, and sure requires a non-empty reason
     * before closing it and calling quxiao.
     */
    private void showPopupspWindow(final View parent, final String bar) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.activity_queding_tanchu, null);
        LinearLayout tv_cancle = (LinearLayout) layout.findViewById(R.id.cancle);
        LinearLayout tv_sure = (LinearLayout) layout.findViewById(R.id.sure);
        // Field reference read by the sure handler at click time.
        et_cancle = (EditText) layout.findViewById(R.id.et_cancle);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);

                popupWindow.dismiss();

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty reason shows a toast and leaves the popup open for input.
                if (TextUtils.isEmpty(et_cancle.getText().toString())) {
                    Toast.makeText(mContext, "请输入取消原因", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(WaybillActivity.this, layout);

                    popupWindow.dismiss();
                    quxiao(et_cancle.getText().toString(), bar);
                }
            }
        });


        // Same layout, dimming and restore-on-dismiss setup as showPopupspWindowQue.
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;  //这句代码可以设置透明度
        getWindow().setAttributes(params);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm_right = (WindowManager)
                getSystemService(mContext.WINDOW_SERVICE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        int xPos_right = (wm_right.getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2);

        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });


    }

    /**
     * Submits a cancel request (isCancel "1") with the reason as driverApplyRemark via PUT.
     */
    private void quxiao(String des, String bar) {
        // The dialog is closed in both callbacks; on success initData then opens it again for the
        // reload.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", bar);
        map.put("isCancel", "1");
        map.put("driverApplyRemark", des);
        OkgoUtils.put(HttpPath.yundan_quxiao, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {


                // The toast is shown before the reload starts, so the server message appears while
                // page 1 is requested.
                Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();

                loading(false);
             lRrcyclerView.setNoMore(false);
                 page = 1;
                   initData();




            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();
                loading(false);

            }
        });


    }
    /**
     * Read once in onCreate from the starting intent; only 7 has an effect.
     */
    private int flag = 0;
    /**
     * Pattern "#0.00" keeps at least one integer digit and exactly two decimals, so 0.5 shows as
     * "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Sum counts from the latest list reply, in badge order 0, 2, 3, 4, 5, 6, 7; badge 1 uses a
     * local value instead. They are overwritten on each reply that carries sumObject.
     */
    String quan, yi, er, san, si, wu, liu;


}
