/*
 * Shows two paged lists in one LRecyclerView: records the user can apply to join, picked with
 * checkboxes and submitted together, and invitations the user can accept or refuse row by row. The
 * tab buttons swap the attached adapter, and with it the query text, page counter and loader that
 * refresh and load-more drive (initData with page and pagesize, or inData with pages and
 * pagesizes). The apply list keeps checkbox state in map, keyed by adapter position, and the
 * chosen party codes in selectid; sure joins them and posts them through joins. The invite list
 * posts a status through agree, then calls inData again.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.base.BaseAdapter;
import com.lanvalor.ntocc.base.BaseAdapter2;
import com.lanvalor.ntocc.base.ViewHolder;
import com.lanvalor.ntocc.bean.ApplyBean;
import com.lanvalor.ntocc.bean.InviteBean;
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
 * 申请和邀约列表
 */
public class FleetActivity extends BaseActivity {

    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_yaoqing)
    TextView tvYaoqing;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.yaoqing)
    LinearLayout yaoqing;
    @BindView(R.id.jiaru)
    LinearLayout jiaru;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout defaultImg;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Party codes of the checked apply rows, in the order they were checked; the sure handler
     * joins them into one request.
     */
    List<String> selectid = new ArrayList<>();
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Backs the apply list; only one of mAdapter and inviteAdapter is attached at a time, but each
     * keeps its rows while the other tab is shown.
     */
    FleetAdapter mAdapter;
    InviteAdapter inviteAdapter;
    private MyDialog myDialog;
    /**
     * Checked state per apply-list position. Every position from 0 to datalist size minus one gets
     * an entry when a page arrives, so binding can unbox map.get(position) without a null; cleared
     * together with the list on page 1.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Holds the same records as mAdapter; used to know the first new position to seed in map.
     */
    List<ApplyBean.DataBean.RecordsBean> datalist = new ArrayList<>();
    /**
     * Query text kept per tab (search for apply, invite for invitations), so switching tabs puts
     * the right text back into etSearch.
     */
    String search = "";
    String invite = "";

    /**
     * "1" while the apply tab is active, "2" while the invite tab is; img_search uses it to pick
     * which list to reload.
     */
    String sousuo = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busteam);
        ButterKnife.bind(this);
        // initData runs before setAdapter, yet its success callback uses mAdapter, so the response
        // must be delivered after setAdapter has assigned it.
        initData();
        setAdapter();

    }

    /**
     * Requests one page of apply records with page, pagesize and search. On page 1 it empties
     * adapter, datalist, map and selectid first, so a refresh or new search replaces rows instead of
     * appending. An empty page 1 shows defaultImg; a page shorter than pagesize sets no-more so
     * load-more stops.
     */
    private void initData() {

        loading(true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum", page + "");
        hashMap.put("pageSize", pagesize + "");
        hashMap.put("searchInfo", search);

        OkgoUtils.get(HttpPath.apply, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    if (page == 1) {
                        mAdapter.clear();
                        datalist.clear();
                        map.clear();
                        selectid.clear();
                    }
                    JSONObject object = new JSONObject(response);
                    ApplyBean applyBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), ApplyBean.class);

                    if (applyBean.getData().getRecords() == null || applyBean.getData().getRecords().isEmpty()) {
                        if (page == 1) {
                            defaultImg.setVisibility(View.VISIBLE);
                        }
                        loading(false);
                    } else {
                        loading(false);

                        // Seeds unchecked entries for the new positions only: with 10 rows held
                        // and 5 arriving, keys 10 to 14 are set false. It must run before
                        // datalist.addAll, because the start index is the old size.
                        for (int b = datalist.size(); b < datalist.size() + applyBean.getData().getRecords().size(); b++) {
                            map.put(b, false);
                        }

                        mAdapter.addAll(applyBean.getData().getRecords());
                        datalist.addAll(applyBean.getData().getRecords());
                        defaultImg.setVisibility(View.GONE);
                        // With pagesize 10, a page of 7 records marks the end of the list.
                        if (applyBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    }

                    // Ends the pull-to-refresh or load-more indicator on both the empty and the
                    // non-empty path.
                    lRrcyclerView.refreshComplete(pagesize);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
            }
        });

    }

    /**
     * Attaches the apply adapter, creating it on the first call; later calls, when returning from
     * the invite tab, set defaultImg from the rows already held instead of fetching again. It also
     * replaces the refresh and load-more listeners so they drive page and initData.
     */
    public void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new FleetAdapter(this);
        } else {
            if (!mAdapter.getDataList().isEmpty()) {
                defaultImg.setVisibility(View.GONE);
            } else {
                defaultImg.setVisibility(View.VISIBLE);
            }
        }
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                lRrcyclerView.setNoMore(false);
                // Back to page 1 so initData clears the old rows before adding fresh ones.
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Advances the page; initData then appends without clearing.
                page++;
                initData();
            }
        });

    }

    @OnClick({R.id.tv_join, R.id.tv_yaoqing, R.id.img_search, R.id.back, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_search:
                // Either way the search restarts its tab at page 1 and clears no-more so paging
                // can resume.
                if ("1".equals(sousuo)) {
                    search = etSearch.getText().toString();
                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                } else {
                    pages = 1;
                    invite = etSearch.getText().toString();
                    lRrcyclerView.setNoMore(false);
                    inData();
                }

                break;
            case R.id.sure:
                // This check also guarantees that the trailing-comma removal below has a character
                // to delete.
                if (selectid.isEmpty()) {
                    toast("请至少选择一个车队");
                    return;
                }
                // For selectid ["A", "B"] the loop builds "A,B," and deleteCharAt leaves "A,B".
                StringBuilder ids = new StringBuilder();
                for (String s : selectid) {
                    String id = s + ",";
                    ids.append(id);
                }
                ids.deleteCharAt(ids.length() - 1);

                // Stays disabled until joins fails; on success the activity finishes, so repeated
                // taps cannot send a second request meanwhile.
                sure.setClickable(false);
                joins(ids.toString());
                break;
            case R.id.tv_yaoqing:
                // Invitations are answered row by row, so the batch button is hidden on this tab.
                sure.setVisibility(View.GONE);
                tvJoin.setTextColor(ContextCompat.getColor(this, R.color.colorred));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my_no);
                tvYaoqing.setTextColor(ContextCompat.getColor(this, R.color.white));
                sousuo = "2";
                etSearch.setText(invite);

                // Invitations are fetched only on the first visit; later visits reuse what
                // inviteAdapter holds. The callback uses inviteAdapter, which setdapter creates
                // just below.
                if (inviteAdapter == null) {
                    pages = 1;

                    inData();
                }
                setdapter();

                break;
            case R.id.tv_join:
                sure.setVisibility(View.VISIBLE);
                tvJoin.setTextColor(ContextCompat.getColor(this, R.color.white));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other_no);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my);
                tvYaoqing.setTextColor(ContextCompat.getColor(this, R.color.colorred));
                sousuo = "1";
                etSearch.setText(search);
                // setAdapter does not refetch when mAdapter exists, so checked boxes and selectid
                // survive tab switches.
                setAdapter();
                break;
            default:

                break;
        }
    }

    /**
     * Same as setAdapter for the invite list: creates inviteAdapter once, otherwise sets
     * defaultImg from its rows, and rebinds refresh and load-more to pages and inData.
     */
    private void setdapter() {

        if (inviteAdapter == null) {
            inviteAdapter = new InviteAdapter(this);
        } else {
            if (inviteAdapter.getDataList().isEmpty()) {
                defaultImg.setVisibility(View.VISIBLE);
            } else {
                defaultImg.setVisibility(View.GONE);
            }
        }
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(inviteAdapter);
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
     * Loads one page of invitations with pages, pagesizes and invite. There is no position map to
     * keep here, so page 1 only clears the adapter before adding.
     */
    private void inData() {
        loading(true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum", pages + "");
        hashMap.put("pageSize", pagesizes + "");
        hashMap.put("searchInfo", invite);

        OkgoUtils.get(HttpPath.invite, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    if (pages == 1) {
                        inviteAdapter.clear();
                    }
                    JSONObject object = new JSONObject(response);

                    InviteBean inviteBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), InviteBean.class);

                    if (inviteBean.getData().getRecords() == null || inviteBean.getData().getRecords().isEmpty()) {

                        if (pages == 1) {
                            defaultImg.setVisibility(View.VISIBLE);
                        }
                        loading(false);
                    } else {
                        loading(false);
                        inviteAdapter.addAll(inviteBean.getData().getRecords());
                        defaultImg.setVisibility(View.GONE);
                        // Fewer records than pagesizes means this was the last page.
                        if (inviteBean.getData().getRecords().size() < pagesizes) {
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
                toast(errorBean.msg);
                loading(false);
                if (pages > 1) {
                    pages--;
                }
                lRrcyclerView.refreshComplete(pagesizes);
            }
        });
    }

    /**
     * 申请加入车队
     */
    private void joins(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("teamCodes", id);
        OkgoUtils.post(HttpPath.apply_suress, hashMap, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                // Re-enables sure so the user can retry after a failed request.
                sure.setClickable(true);
            }
        });
    }


    /**
     * 车队列表
     */
    public class FleetAdapter extends BaseAdapter2<ApplyBean.DataBean.RecordsBean> {

        Intent intent;

        public FleetAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_apply_detail;
        }

        /**
         * Binds one apply row and mirrors its checkbox into the activity's map and selectid, which
         * it reads directly, so map must hold an entry for every bound position.
         */
        @Override
        public void onBindItemHolder(ViewHolder holder, final int position) {
            TextView nick = (TextView) holder.getView(R.id.nick);
            TextView tel = (TextView) holder.getView(R.id.tel);
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);

            CheckBox selectCheckBox = (CheckBox) holder.getView(R.id.select_checkbox);

            RoundImageView iv = (RoundImageView) holder.getView(R.id.touxiang);
            final ApplyBean.DataBean.RecordsBean personBean = getDataList().get(position);

            nick.setText(personBean.getName());
            tel.setText(personBean.getPhone());
            tv_name.setText(personBean.getLinkMan());
            GlideUtils.loadImageView(FleetActivity.this, personBean.getDriverImg(), R.mipmap.default_person_icon, iv);

            // Rows are recycled: the old listener is removed before setChecked, otherwise
            // restoring this row's state would fire the listener left from the previous row and
            // rewrite its map entry and selectid.
            selectCheckBox.setOnCheckedChangeListener(null);
            selectCheckBox.setChecked(map.get(position));
            selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is captured at bind time and matches the map key seeded for this
                    // row.
                    map.put(position, isChecked);
                    if (isChecked) {
                        selectid.add(personBean.getPartyCode());
                    } else {
                        selectid.remove(personBean.getPartyCode());
                    }
                }
            });
        }

    }


    /**
     * 邀约列表
     */
    public class InviteAdapter extends BaseAdapter<InviteBean.DataBean.RecordsBean> {

        Intent intent;

        public InviteAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_invite_detail;
        }

        /**
         * Hides all three action and status rows first because views are recycled, then shows the
         * accept and refuse buttons for status 0, or the status row with its text for 1 or any
         * other value.
         */
        @Override
        public void onBindItemHolder(ViewHolder holder, final int position) {
            TextView nick = (TextView) holder.getView(R.id.nick);
            TextView tel = (TextView) holder.getView(R.id.tel);
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            RoundImageView iv = (RoundImageView) holder.getView(R.id.touxiang);
            TextView tv_status = (TextView) holder.getView(R.id.tv_status);

            LinearLayout ll_tongyi = (LinearLayout) holder.getView(R.id.ll_tongyi);
            LinearLayout ll_quxiao = (LinearLayout) holder.getView(R.id.ll_quxiao);
            LinearLayout ll_status = (LinearLayout) holder.getView(R.id.ll_status);
            ll_quxiao.setVisibility(View.GONE);
            ll_status.setVisibility(View.GONE);
            ll_tongyi.setVisibility(View.GONE);

            final InviteBean.DataBean.RecordsBean personBean = getDataList().get(position);
            if (personBean.getStatus() == 0) {
                ll_tongyi.setVisibility(View.VISIBLE);
                ll_quxiao.setVisibility(View.VISIBLE);
            } else if (personBean.getStatus() == 1) {
                ll_tongyi.setVisibility(View.GONE);
                ll_quxiao.setVisibility(View.GONE);
                ll_status.setVisibility(View.VISIBLE);
                tv_status.setText("已同意");
            } else {
                ll_tongyi.setVisibility(View.GONE);
                ll_quxiao.setVisibility(View.GONE);
                ll_status.setVisibility(View.VISIBLE);
                tv_status.setText("已拒绝");
            }
            nick.setText(personBean.getName());
            tv_name.setText(personBean.getLinkMan());

            tel.setText(personBean.getPhone());
            GlideUtils.loadImageView(FleetActivity.this, personBean.getHeadImg(), R.mipmap.default_person_icon, iv);

            ll_tongyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // myDialog is one shared field, so the confirm listener dismisses whichever
                    // dialog was assigned last; confirming posts status "1" for this row's code.
                    myDialog = new MyDialog(FleetActivity.this, R.style.CustomDialog, "操作提醒", "确定同意加入吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    agree(personBean.getCode(), "1");
                                    myDialog.dismiss();
                                }
                            });
                    myDialog.show();

                }
            });
            ll_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same confirmation flow, posting status "2".
                    myDialog = new MyDialog(FleetActivity.this, R.style.CustomDialog, "操作提醒", "确定拒绝加入吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    agree(personBean.getCode(), "2");
                                    myDialog.dismiss();

                                }
                            });
                    myDialog.show();

                }
            });

        }

        /**
         * Posts the row's code and the chosen status; on success it resets pages to 1 and calls
         * inData so the row states come back from the server.
         */
        private void agree(String code, String status) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("code", code);
            hashMap.put("status", status);

            OkgoUtils.post(HttpPath.invite_agree, hashMap, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean bean) {
                    toast(bean.msg);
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
