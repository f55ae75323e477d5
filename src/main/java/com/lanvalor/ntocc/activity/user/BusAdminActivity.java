/*
 * Shows a paged, pull-to-refresh list of vehicles that can be filtered by licence number, using
 * page and pagesize from BaseActivity as the shared paging state. onResume, pull-to-refresh,
 * search and a successful row action all reset page to 1 and call initData. Load-more increments
 * page first and initData then appends the result. Each row can bind the vehicle to the party
 * passed in the intent, freeze it, unfreeze it, delete it or edit it, and every action except edit
 * asks for confirmation in a dialog first.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.BusBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MyDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//车辆管理
public class BusAdminActivity extends BaseActivity {
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout defaultImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Sent as licenseNumber on every request; it starts empty and changes only when the search
     * icon is tapped.
     */
    String search = "";
    /**
     * names appears in the bind confirmation text and party is sent as partyCode by bangding; all
     * three fields are read from intent extras in onCreate.
     */
    String names;
    String party;
    String codes;
    protected LRecyclerViewAdapter lrecyclerViewAdapter;
    private BusAdminAdapter mAdapter;
    Intent intent;
    /**
     * Holds the most recently created confirmation dialog; each confirm handler dismisses the
     * dialog through this field.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_admin);
        ButterKnife.bind(this);
        names = getIntent().getStringExtra("name");
        party = getIntent().getStringExtra("partyCode");
        codes = getIntent().getStringExtra("busCode");
        // setAdapter must run after ButterKnife.bind because it uses lRrcyclerView; the first data
        // load happens in onResume, not here.
        setAdapter();

    }

    /**
     * Runs after onCreate and again whenever the screen returns, for example from BusAddActivity,
     * so the list is reloaded from page 1 each time, but only when the user is logged in.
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
     * Requests page `page` with size pagesize and the current search text; the callback replaces
     * the list on page 1 and appends to it on later pages.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("licenseNumber", search);
        OkgoUtils.get(HttpPath.mine_siji, map,
                new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String msg) {
                        try {
                            // Clearing happens before parsing, so refresh and search replace the
                            // rows while load-more keeps them; on page 1 a body that fails to
                            // parse leaves the list empty.
                            if (page == 1) {
                                mAdapter.clear();
                            }
                            // new JSONObject throws JSONException on a malformed body, so Gson
                            // only ever receives text that is valid JSON.
                            JSONObject obj = new JSONObject(msg);
                            BusBean bean = GsonUtil.gsonIntance().gsonToBean(obj.toString(), BusBean.class);
                            // An empty result shows the placeholder only on page 1; on later pages
                            // the rows already loaded stay visible.
                            if (bean.getData().getRecords() == null || bean.getData().getRecords().isEmpty()) {
                                loading(false);
                                if (page == 1) {
                                    defaultImg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                defaultImg.setVisibility(View.GONE);
                                mAdapter.addAll(bean.getData().getRecords());
                                // A short page means the list has ended, for example 7 records
                                // when pagesize is 10. A page of exactly pagesize records leaves
                                // load-more on, so the next request may come back empty.
                                if (bean.getData().getRecords().size() < pagesize)
                                    lRrcyclerView.setNoMore(true);
                                loading(false);
                            }
                            // Called on both branches so the refresh or load-more indicator stops
                            // either way.
                            lRrcyclerView.refreshComplete(pagesize);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean error) {
                        loading(false);
                        // Undoes the increment made in onLoadMore so that a retry asks for the
                        // same page; page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        lRrcyclerView.refreshComplete(pagesize);
                        toast(error.msg);
                    }
                });
    }

    /**
     * Wraps mAdapter in an LRecyclerViewAdapter before handing it to LRecyclerView; refresh clears
     * the no-more flag so that load-more works again after the list was exhausted.
     */
    public void setAdapter() {
        mAdapter = new BusAdminAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lrecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lrecyclerViewAdapter);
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
                // The page is advanced before the request, and a failed request rolls it back.
                page++;
                initData();
            }
        });
    }

    /**
     * The search text is read only when img_search is clicked, so typing alone does not filter the
     * list.
     */
    @OnClick({R.id.back, R.id.img_search, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_search://搜索
                search = etSearch.getText().toString();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                break;
            case R.id.tv_apply://申请
                // No extra is put here, while the row edit action passes CODE, so BusAddActivity
                // can tell adding from editing.
                intent = new Intent(BusAdminActivity.this, BusAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Rows of the vehicle list. Each row offers bind, freeze or unfreeze, delete, and edit; after
     * freeze, unfreeze or delete succeeds, the list is reloaded from the first page.
     */
    public class BusAdminAdapter extends BaseAdapter<BusBean.DataBean.RecordsBean> {
        public BusAdminAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_bus_detail;
        }

        /**
         * This field is separate from the activity's intent field and is used only by the edit
         * action.
         */
        Intent intent;

        /**
         * Listeners are set again on every bind, so a recycled row always acts on the record at
         * its current position, which is captured in the final beanList.
         */
        @Override
        public void onBindItemHolder(ViewHolder holder, final int position) {
            TextView nick = (TextView) holder.getView(R.id.nick);
            final LinearLayout ll = (LinearLayout) holder.getView(R.id.ll);
            LinearLayout dongjie = (LinearLayout) holder.getView(R.id.dongjie);
            LinearLayout bianji = (LinearLayout) holder.getView(R.id.bianji);
            LinearLayout shanchu = (LinearLayout) holder.getView(R.id.shanchu);
            LinearLayout yidongjie = (LinearLayout) holder.getView(R.id.yidongjie);
            final TextView tvBind = (TextView) holder.getView(R.id.bindStatus);
            final BusBean.DataBean.RecordsBean beanList = getDataList().get(position);
            // An isFreeze of 0 shows the dongjie action and any other value shows yidongjie, so
            // exactly one of the two is visible.
            if (beanList.getIsFreeze() == 0) {
                dongjie.setVisibility(View.VISIBLE);
                yidongjie.setVisibility(View.GONE);
            } else {
                dongjie.setVisibility(View.GONE);
                yidongjie.setVisibility(View.VISIBLE);
            }
            nick.setText("车辆牌照号：" + beanList.getLicenseNumber());
            String str = "";
            String phone = "";
            // Driver details are added only when the bind status name equals the fixed text, and
            // the name and phone are each added only when non-empty; for example, a name with no
            // phone gives the status, "：" and the name.
            if (!TextUtils.isEmpty(beanList.getBindStatusName()) && "已绑定司机".equals(beanList.getBindStatusName())) {
                if (!TextUtils.isEmpty(beanList.getDriverName())) {
                    str = "：" + beanList.getDriverName();
                }
                if (!TextUtils.isEmpty(beanList.getDriverPhone())) {
                    phone = "    手机号：" + beanList.getDriverPhone();
                }
                tvBind.setText(beanList.getBindStatusName() + str + phone);
            } else {
                tvBind.setText("未绑定司机");
            }
            // Tapping anywhere on the row asks to bind this vehicle to names/party from the intent
            // extras.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap builds a new dialog and overwrites myDialog, and the confirm
                    // handler dismisses whichever dialog the field holds at that moment.
                    myDialog = new MyDialog(BusAdminActivity.this, R.style.CustomDialog, "操作提醒", "确定要将" + names + "与车辆" + beanList.getLicenseNumber() + "绑定吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bangding(beanList.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            dongjie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog = new MyDialog(BusAdminActivity.this, R.style.CustomDialog, "操作提醒", "确定要将" + beanList.getLicenseNumber() + "冻结吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dong(beanList.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            yidongjie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog = new MyDialog(BusAdminActivity.this, R.style.CustomDialog, "操作提醒", "确定要将" + beanList.getLicenseNumber() + "解冻吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jiedong(beanList.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog = new MyDialog(BusAdminActivity.this, R.style.CustomDialog, "删除提示", "确定要删除车辆" + beanList.getLicenseNumber() + "吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            del(beanList.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            // Edit skips the dialog and opens BusAddActivity with this record's code as CODE.
            bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(BusAdminActivity.this, BusAddActivity.class);
                    intent.putExtra("CODE", beanList.getCode());
                    startActivity(intent);
                }
            });
        }

        //解冻
        private void jiedong(String em) {
            // Posts the record code; on failure only the message is shown and the list is not
            // reloaded.
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("code", em);
            OkgoUtils.post(HttpPath.driver_jiedong, hashMap, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    toast(errorBean.msg);
                    // Reloads from the first page so the rows already shown are replaced.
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

        //删除
        private void del(String code) {
            // Same flow as jiedong but through OkgoUtils.del; on success the list reloads from
            // page 1 so the deleted row disappears.
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("code", code);
            OkgoUtils.del(HttpPath.bus_dlt, hashMap, new MyStringTestback() {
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

        //冻结
        private void dong(String code) {
            // On success the list reloads from page 1, so the row switches from dongjie to
            // yidongjie once the server reports the new isFreeze.
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("code", code);
            OkgoUtils.post(HttpPath.bus_dongjie, hashMap, new MyStringTestback() {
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

        //绑定
        private void bangding(String code) {
            // Sends the party from the intent together with the row's vehicle code; success closes
            // this screen rather than reloading the list.
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("partyCode", party);
            hashMap.put("vehicleCode", code);
            OkgoUtils.post(HttpPath.bus_bang, hashMap, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {
                    toast(errorBean.msg);
                    finish();
                }

                @Override
                public void onTransformError(ErrorBean errorBean) {
                    toast(errorBean.msg);
                }
            });
        }


    }
}
