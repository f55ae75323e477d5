/*
 * Shows a paged, searchable list of records fetched from HttpPath.yundan_pai and lets the user act
 * on each row. initData builds its request from the shared page counter and the stored search
 * text. Pull-to-refresh, the search button, resume and every successful row action reset page to 1
 * and re-enable load-more before calling it, while load-more increments page first.
 * DriverAdminAdapter renders each PaiDanBean record and opens DriverAddActivity, BusAdminActivity
 * or WayWebActivity. It also runs confirm-gated POSTs whose success triggers the same page-1
 * reload.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.PaiDanBean;
import com.lanvalor.ntocc.utils.Constant;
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

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DriverAdminActivity extends BaseActivity {

    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout defaultImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Only the tv_apply click writes this field; the adapter's listeners write to the adapter's
     * own intent field, which shadows this one.
     */
    Intent intent;
    /**
     * Holds whichever confirmation dialog the adapter opened last, so that dialog's confirm
     * listener can dismiss it; opening another dialog replaces the reference.
     */
    private MyDialog myDialog;
    /**
     * Sent as searchInfo on every request and empty at first. It changes only when the search
     * button is pressed, so refresh, load-more and resume keep the last searched text rather than
     * whatever is currently typed in etSearch.
     */
    String search = "";
    private DriverAdminAdapter mAdapter;
    protected LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Used both as the extra name and as the request parameter name, so the literal key partyCode
     * reaches DriverAddActivity, BusAdminActivity and every POST body.
     */
    String partyCode = "partyCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_admin);
        // Binding has to come before setAdapter, which dereferences lRrcyclerView.
        ButterKnife.bind(this);
        setAdapter();
    }

    /**
     * Reloads on every resume, so edits made in DriverAddActivity or BusAdminActivity show up on
     * return. It keeps the search text but starts again from page 1 with load-more re-enabled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isLogin()) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initData();
        }
    }

    /**
     * Fetches the page set by the caller and either replaces the rows (page 1) or appends to them.
     * The only change it makes to page is the rollback on error.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("searchInfo",search);
        // The response text is rebuilt through JSONObject before Gson turns it into PaiDanBean, so
        // malformed JSON ends up in the JSONException catch.
        OkgoUtils.get(HttpPath.yundan_pai, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String t) {
                try {
                    // Clearing waits for the response, so the old rows stay on screen while a
                    // page-1 reload is in flight.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject jsonObject = new JSONObject(t);
                    PaiDanBean paiDanBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), PaiDanBean.class);
                    // A missing or empty record list ends the load. The placeholder appears only
                    // when page 1 is empty; an empty later page leaves the existing rows and
                    // placeholder state as they were.
                    if (paiDanBean.getData().getRecords() == null || paiDanBean.getData().getRecords().isEmpty()) {
                        loading(false);
                        if (page == 1) {
                            defaultImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        defaultImg.setVisibility(View.GONE);
                        mAdapter.addAll(paiDanBean.getData().getRecords());
                        // A short page marks the end: with pagesize 10 and 7 records returned,
                        // setNoMore(true) tells LRecyclerView there is nothing more to load until
                        // a reset sets it false. A final page of exactly 10 is not detected here;
                        // the next load-more gets an empty list and takes the branch above.
                        if (paiDanBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                        loading(false);
                    }
                    // Runs for every parsed response, empty or not, so the refresh or load-more
                    // indicator always ends.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Undoes the increment made by onLoadMore so the failed page is requested again:
                // if page 3 fails, page goes back to 2 and the next load-more asks for 3. Page 1
                // is never decremented.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * LRecyclerView takes the adapter through an LRecyclerViewAdapter wrapper. Both the refresh
     * and load-more gestures end in initData, differing only in how they set page.
     */
    public void setAdapter() {
        mAdapter = new DriverAdminAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; initData's error path rolls it back.
                page++;
                initData();
            }
        });
    }

    @OnClick({R.id.tv_apply, R.id.back, R.id.img_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_apply:
                intent = new Intent(DriverAdminActivity.this, DriverAddActivity.class);
                startActivity(intent);
                break;
            case R.id.img_search:
                // A new query restarts at page 1, so its results replace the previous query's rows
                // instead of being appended after them.
                search=etSearch.getText().toString();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                break;
        }
    }

    /**
     * Binds each record to an item row and picks which action buttons show from driverType,
     * bindStatus and isFreeze. As an inner class, its POST actions reach the activity's page,
     * lRrcyclerView and initData directly.
     */
    public class DriverAdminAdapter extends BaseAdapter<PaiDanBean.DataBean.RecordsBean> {
        /**
         * Shadows the activity's intent field; every row listener below writes here.
         */
        Intent intent;

        public DriverAdminAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_driver_detail;
        }

        @Override
        public void onBindItemHolder(final ViewHolder viewHolder, int position) {
            TextView nickname = viewHolder.getView(R.id.nick);
            TextView num = viewHolder.getView(R.id.star_num);
            TextView chexing = viewHolder.getView(R.id.tv_chexing);
            TextView chepai = viewHolder.getView(R.id.chepai);
            RatingBar ratingBar = viewHolder.getView(R.id.ratingBar_hots);
            RoundImageView img = viewHolder.getView(R.id.touxiang);
            TextView statuses = viewHolder.getView(R.id.status);
            TextView dun = viewHolder.getView(R.id.dun);

            LinearLayout del = viewHolder.getView(R.id.bangding);
            LinearLayout dong = viewHolder.getView(R.id.dongjie);
            LinearLayout edit = viewHolder.getView(R.id.bianji);
            LinearLayout delete = viewHolder.getView(R.id.shanchu);
            LinearLayout log = viewHolder.getView(R.id.lay_bindstatus);
            LinearLayout yidel = viewHolder.getView(R.id.yibangding);
            LinearLayout yidong = viewHolder.getView(R.id.yidongjie);

            TextView mxieyi = viewHolder.getView(R.id.txt_xieyi_state);
            LinearLayout mlookxieyi = viewHolder.getView(R.id.lay_checkxieyi);



            // Captured as final so each listener set below acts on the record bound now; a later
            // rebind replaces the listeners with ones for the new record.
            final PaiDanBean.DataBean.RecordsBean datas = getDataList().get(position);
            // Only a collection value of exactly "1" counts. Null, empty or any other value shows
            // the red text and hides the agreement link.
            if(!TextUtils.isEmpty(datas.getCollection())&&"1".equals(datas.getCollection())){
                mxieyi.setText("已同意");
                mxieyi.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.black));
                mlookxieyi.setVisibility(View.VISIBLE);
            } else {
                mxieyi.setText("未授权或超出协议授权时间");
                mxieyi.setTextColor(ContextCompat.getColor(DriverAdminActivity.this,R.color.red));
                mlookxieyi.setVisibility(View.GONE);
            }

            // Each toggled view gets an explicit visibility in both branches, so a recycled holder
            // does not keep the previous row's buttons. With driverType 0, only lay_bindstatus
            // stays visible.
            if (datas.getDriverType() == 0) {
                del.setVisibility(View.GONE);
                yidel.setVisibility(View.GONE);
                dong.setVisibility(View.GONE);
                yidong.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);

                log.setVisibility(View.VISIBLE);
            } else {
                edit.setVisibility(View.VISIBLE);
                // A bindStatus of "1" shows the del view and hides lay_bindstatus. Any other
                // value, including null, shows yidel and lay_bindstatus instead.
                if ("1".equals(datas.getBindStatus())) {
                    del.setVisibility(View.VISIBLE);
                    yidel.setVisibility(View.GONE);

                    log.setVisibility(View.GONE);
                } else {
                    del.setVisibility(View.GONE);
                    yidel.setVisibility(View.VISIBLE);

                    log.setVisibility(View.VISIBLE);
                }
                // An isFreeze of 0 shows dong; any non-zero value shows yidong.
                if (datas.getIsFreeze() == 0) {
                    dong.setVisibility(View.VISIBLE);
                    yidong.setVisibility(View.GONE);
                } else {
                    dong.setVisibility(View.GONE);
                    yidong.setVisibility(View.VISIBLE);
                }
            }
            GlideUtils.loadImageView(DriverAdminActivity.this, datas.getHeadImg(), R.mipmap.default_person_icon, img);
            ratingBar.setRating(datas.getAvgBasicGrade());
            num.setText(datas.getAvgBasicGrade() + "");
            // Without this check, a null name would be appended as the text "null"; the label
            // prefix is shown either way.
            if (TextUtils.isEmpty(datas.getVehicleClassificationName())) {
                chexing.setText("车型：");
            } else {
                chexing.setText("车型：" + datas.getVehicleClassificationName());
            }
            chepai.setText(datas.getVehicleLicenseNumber());
            statuses.setText(datas.getVehicleLoadStatusName());
            dun.setText(datas.getVehicleLoadWeightName());
            nickname.setText(datas.getName());
            // Opens the same DriverAddActivity as tv_apply, but with CODE and partyCode extras
            // that identify this record.
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(DriverAdminActivity.this, DriverAddActivity.class);
                    intent.putExtra("CODE", datas.getCode());
                    intent.putExtra(partyCode, datas.getPartyCode());
                    startActivity(intent);
                }
            });

            mlookxieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(DriverAdminActivity.this, WayWebActivity.class);
                    // The page URL is built from Constant.getHttpUrl(), the record's acceptCode
                    // and type=old. Flag 3 and the title are passed alongside it.
                    intent.putExtra("tupian", Constant.getHttpUrl() + "/admin/#/collectionAgreement4Mobile?code=" + datas.getAcceptCode()+"&type=old");
                    intent.putExtra("flag", 3);
                    intent.putExtra("title", "代收协议");
                    startActivity(intent);

                }
            });

            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(DriverAdminActivity.this, BusAdminActivity.class);
                    intent.putExtra("name", datas.getName());
                    intent.putExtra(partyCode, datas.getPartyCode());
                    intent.putExtra("busCode", datas.getCode());
                    startActivity(intent);
                }
            });
            yidel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each of these actions first shows a MyDialog, and only its confirm listener
                    // calls the request method. The dialog is dismissed as soon as the request has
                    // started, not when it completes.
                    myDialog = new MyDialog(DriverAdminActivity.this, R.style.CustomDialog, "操作提醒", "确定要将" + datas.getVehicleLicenseNumber() + "解绑吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the other actions, this one also sends the record's
                            // vehicleCode.
                            jie(datas.getPartyCode(), datas.getVehicleCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            dong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(DriverAdminActivity.this, R.style.CustomDialog, "操作提醒", "确定要将" + datas.getName() + "冻结吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dong(datas.getPartyCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            yidong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(DriverAdminActivity.this, R.style.CustomDialog, "操作提醒", "确定要将" + datas.getName() + "解冻吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jiedong(datas.getPartyCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(DriverAdminActivity.this, R.style.CustomDialog, "删除提示", "确定要删除" + datas.getName() + "吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            del(datas.getPartyCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
        }

        /**
         * Posts partyCode to HttpPath.driver_jie. On success it reloads from page 1 with load-more
         * re-enabled, so the row's new state is fetched; on failure it only toasts and leaves the
         * list unchanged. jie, del and dong follow the same pattern with their own endpoints.
         */
        private void jiedong(String code) {
            HashMap<String, String> map = new HashMap<>();
            map.put(partyCode, code);
            OkgoUtils.post(HttpPath.driver_jie, map, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    toast(errorBean.msg);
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

        /**
         * Sends both partyCode and vehicleCode to HttpPath.bus_jie.
         */
        private void jie(String code, String subCode) {
            HashMap<String, String> map = new HashMap<>();
            map.put(partyCode, code);
            map.put("vehicleCode", subCode);
            OkgoUtils.post(HttpPath.bus_jie, map, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    toast(errorBean.msg);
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

        /**
         * Posts partyCode to HttpPath.bus_del; after success the list shows only what the page-1
         * reload returns.
         */
        private void del(String code) {
            HashMap<String, String> map = new HashMap<>();
            map.put(partyCode, code);
            OkgoUtils.post(HttpPath.bus_del, map, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    toast(errorBean.msg);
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

        /**
         * Posts partyCode to HttpPath.bus_dong, then reloads like the other actions.
         */
        private void dong(String code) {
            HashMap<String, String> map = new HashMap<>();
            map.put(partyCode, code);
            OkgoUtils.post(HttpPath.bus_dong, map, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    toast(errorBean.msg);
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
}
