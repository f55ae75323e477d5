/*
 * Shows a paged, searchable list of drivers with their vehicles for one waybill and lets the user
 * pick one to dispatch it to. The waybill and branch codes come in as intent extras. initDate
 * fetches one page using the shared page counter and the current search text. The refresh,
 * load-more, search and resume paths each set page before they call it. Tapping a row in
 * PaidanAdapter stores that row's driver and vehicle codes, and submit posts them with the waybill
 * code. On success the activity finishes with result code 8877.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lanvalor.ntocc.bean.PaiDanBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.RoundImageView;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WayPaiDanActivity extends BaseActivity {

    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    private List<PaiDanBean.DataBean.RecordsBean> beanList = new ArrayList<>();
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Waybill code read from the "bar" extra and sent as "code" when dispatching.
     */
    String bar;
    String branchCodeExt;
    /**
     * These hold the selected row's driver and vehicle codes. They stay null until a row is tapped
     * and are reset whenever page 1 loads, so a new list always starts with no selection.
     */
    String driver_code;
    String bus_code;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Sent as searchInfo. It only changes when the search icon is tapped, so typing alone does not
     * filter the list, and it stays applied on later refreshes.
     */
    String search = "";
    PaidanAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_paidan);
        ButterKnife.bind(this);
        bar = getIntent().getStringExtra("bar");
        branchCodeExt = getIntent().getStringExtra("branchCodeExt");
        setAdapter();
    }

    @OnClick({R.id.back, R.id.sure, R.id.img_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                // Both codes are set together by a row tap, so either being empty means no driver
                // has been chosen yet.
                if (TextUtils.isEmpty(driver_code) || TextUtils.isEmpty(bus_code)) {
                    toast("请选择一个司机");
                    return;
                } else {
                    // Disabling the button stops repeated taps from posting the dispatch twice.
                    // Only the error path of submit enables it again.
                    sure.setClickable(false);
                    submit();
                }
                break;
            case R.id.img_search:
                search = et_search.getText().toString();
                // A new query starts again from page 1 and re-allows load-more, because the
                // earlier no-more state belonged to the old query.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initDate();
                break;
        }
    }

    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", bar);
        params.put("driverCode", driver_code);
        params.put("vehicleCode", bus_code);
        OkgoUtils.post(HttpPath.yundan_paidriver, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean str) {
                toast(str.msg);
                // The caller gets result code 8877 only when the dispatch succeeded, because the
                // error path below neither sets a result nor finishes.
                setResult(8877);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean str) {
                toast(str.msg);
                // Re-enables the confirm button so the user can retry after a failed dispatch.
                sure.setClickable(true);
            }
        });
    }

    public void setAdapter() {
        mAdapter = new PaidanAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);

        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        // Selection is handled by each row's own click listener in PaidanAdapter, so this item
        // listener does nothing.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh resets the end-of-list flag and the page, so load-more works
                // again after the list reaches its end.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initDate();

            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                page++;
                initDate();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so the list refreshes when returning from another screen; the
        // page number is reset to the first page.
        if (isLogin()) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initDate();
        }
    }

    /**
     * Requests page number page with pagesize rows, filtered by the branch code, the search text
     * and the two fixed values "1" and "3". The response is added to the adapter, so the caller
     * must set page first.
     */
    private void initDate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("isTeamSendDetail", "1");
        params.put("branchCodeExt", branchCodeExt);
        params.put("authStatusExt", "3");
        params.put("searchInfo", search);
        OkgoUtils.get(HttpPath.yundan_pai, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // The old rows and the selection are cleared only once a first-page response
                    // arrives, so a failed refresh keeps the current list and selection.
                    if (page == 1) {
                        mAdapter.clear();
                        mAdapter.mSelectedPos = -1;
                        driver_code = null;
                        bus_code = null;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    PaiDanBean mInfo = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), PaiDanBean.class);

                    if (mInfo.getData().getRecords() == null || mInfo.getData().getRecords().size() == 0) {
                        // An empty later page leaves the existing rows on screen. The empty-state
                        // view is shown only when page 1 itself has no records.
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                    } else {
                        default_img.setVisibility(View.GONE);

                        mAdapter.addAll(mInfo.getData().getRecords());
                        // A short page marks the end of the data. For example, with pagesize 10 a
                        // page of 7 records stops further load-more, while a full page of 10
                        // allows another request.
                        if (mInfo.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    }

                    // Ends the refresh or load-more animation whether or not records came back.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean str) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. Page 1 is never lowered.
                if (page > 1) page--;
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }

    /**
     * Renders one driver-and-vehicle record per row and keeps a single selection in mSelectedPos,
     * an index into getDataList, where -1 means no row is selected.
     */
    public class PaidanAdapter extends BaseAdapter<PaiDanBean.DataBean.RecordsBean> {

        Intent intent;
        private Context context;
        private int mSelectedPos = -1;

        public PaidanAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            TextView tv_nickname = (TextView) holder.getView(R.id.nick);
            ImageView img = (ImageView) holder.getView(R.id.img);
            holder.getView(R.id.view_xian);
            LinearLayout ll = (LinearLayout) holder.getView(R.id.ll);
            TextView tv_ratingBar_hots = (TextView) holder.getView(R.id.star_num);
            TextView tv_chexing = (TextView) holder.getView(R.id.tv_chexing);
            TextView tv_chepai = (TextView) holder.getView(R.id.chepai);
            RatingBar ratingBar = (RatingBar) holder.getView(R.id.ratingBar_hots);
            RoundImageView touxiang = (RoundImageView) holder.getView(R.id.touxiang);
            TextView status = (TextView) holder.getView(R.id.status);
            TextView dun = (TextView) holder.getView(R.id.dun);
            // This local shadows the activity's beanList field and holds only the record bound to
            // this row.
            final PaiDanBean.DataBean.RecordsBean beanList = getDataList().get(position);

            GlideUtils.loadImageView(WayPaiDanActivity.this, beanList.getHeadImg(), R.mipmap.default_person_icon, touxiang);
            ratingBar.setRating(beanList.getAvgBasicGrade());
            tv_ratingBar_hots.setText(beanList.getAvgBasicGrade() + "");
            tv_chexing.setText("车型：" + beanList.getVehicleClassificationName());
            tv_chepai.setText(beanList.getVehicleLicenseNumber());
            status.setText(beanList.getVehicleLoadStatusName());
            dun.setText(beanList.getVehicleLoadWeightName());
            tv_nickname.setText(beanList.getName());
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the list adapter is wrapped with a refresh header, so shift by one
                    mSelectedPos = holder.getAdapterPosition() - 1;
                    // Shows the tick on the tapped row at once. notifyDataSetChanged then rebinds
                    // every row, so the previously selected row goes back to unselected.
                    img.setImageResource(R.mipmap.xuanzhong);
                    notifyDataSetChanged();
                    driver_code = beanList.getPartyCode();
                    bus_code = beanList.getVehicleCode();
                }
            });
            // Rows are recycled, so every bind must set the icon one way or the other, or a reused
            // view would keep an old tick.
            if (position == mSelectedPos) {
                img.setImageResource(R.mipmap.xuanzhong);
            } else {
                img.setImageResource(R.mipmap.weixuan);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_paidan_detail;
        }

    }
}
