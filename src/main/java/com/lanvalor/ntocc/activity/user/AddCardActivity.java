/*
 * Shows the user's bank cards in a swipeable list and lets the user set one as default, edit it,
 * delete it or add a new one. initDate loads a page from the card search endpoint into the shared
 * list that the adapter displays; pull-to-refresh and onResume restart at page 1, and load-more
 * moves to the next page. Each row's right swipe menu is built from that row's isDefault flag, and
 * the menu click listener repeats the same test to turn the tapped button index into an action.
 * Set-default and delete ask for confirmation, call the server, then reload from page 1.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.adapter.ListMyCadeAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.IdCardBean;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built over the same list object, so changes to list appear once notifyDataSetChanged is
     * called.
     */
    ListMyCadeAdapter listMyCadeAdapter;
    Intent intent;
    /**
     * Shared state: initDate fills it, and the adapter, swipe menu creator, menu listener and
     * apply button all read it, with row positions used as indexes into it.
     */
    private List<IdCardBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Holds the confirmation dialog now showing so its confirm callback can dismiss it; the
     * set-default and delete prompts both reuse it.
     */
    private MyDialog loginOutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ButterKnife.bind(this);
        setTitle("我的银行卡");
        // Must run after ButterKnife.bind, because it uses the bound swipeRecyclerView.
        setAdapter();
        // Resetting to page 1 makes the success callback clear the list before adding, so a
        // refresh replaces the rows instead of appending them; the spinner is closed at once,
        // without waiting for the response.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initDate();
            this.refreshLayout.finishRefresh(true);
        });
        // Moves to the next page, whose records are appended to the list; if the request fails,
        // initDate's error callback moves page back.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initDate();
            this.refreshLayout.finishLoadMore(true);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume while logged in, so changes made on AddCardDetailActivity show
        // when the user returns.
        if (isLogin()) {
            page = 1;
            initDate();
        }
    }

    /**
     * Requests page number `page` with a page size of 99, then rebuilds or extends the list and
     * switches between the list and the empty layout.
     */
    private void initDate() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", "99");
        OkgoUtils.get(HttpPath.search_card, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String o) {
                try {
                    loading(false);
                    // Clearing only on page 1 lets later pages append: page 2's records go after
                    // page 1's.
                    if (page == 1) list.clear();
                    JSONObject jsonObject = new JSONObject(o);
                    IdCardBean idCardBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), IdCardBean.class);
                    // A null or empty records list leaves the list as it was; after a page-1 clear
                    // it stays empty and the no-data layout is shown.
                    if (idCardBean.getData().getRecords() != null && !idCardBean.getData().getRecords().isEmpty()) {
                        list.addAll(idCardBean.getData().getRecords());
                    }
                    // Visibility depends on the whole list, not just this response, so an empty
                    // later page keeps the rows already loaded.
                    if (list.isEmpty()) {
                        layNoData.setVisibility(View.VISIBLE);
                        swipeRecyclerView.setVisibility(View.GONE);
                    } else {
                        layNoData.setVisibility(View.GONE);
                        swipeRecyclerView.setVisibility(View.VISIBLE);
                    }
                    listMyCadeAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // Rolls back a failed load-more so the next attempt asks for the same page: if
                // page 3 fails, page returns to 2 and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                toast(bean.msg);
            }
        });
    }

    public void setAdapter() {
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        // 创建Adapter。
        listMyCadeAdapter = new ListMyCadeAdapter(this, list);
        swipeRecyclerView.setAdapter(listMyCadeAdapter);
    }

    /**
     * Builds each row's right menu. A non-default card (isDefault 0) gets 默认, 编辑, 删除 at indexes 0,
     * 1, 2; a default card gets only 编辑, 删除 at 0, 1.
     */
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // One width from the dimension resource, shared by all three buttons.
        int weight = getResources().getDimensionPixelOffset(R.dimen.eighty);
        SwipeMenuItem menuItemDefault = new SwipeMenuItem(AddCardActivity.this)
                .setTextColor(getResources().getColor(R.color.white))
                .setText("默认")
                .setBackgroundColor(getResources().getColor(R.color.colorGrey4))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(weight)
                .setTextSize(16);
        // 各种文字和图标属性设置。
        SwipeMenuItem menuItemUpdate = new SwipeMenuItem(AddCardActivity.this)
                .setTextColor(getResources().getColor(R.color.white))
                .setText("编辑")
                .setBackgroundColor(getResources().getColor(R.color.OedrtListOrange))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(weight)
                .setTextSize(16);

        SwipeMenuItem menuItemDel = new SwipeMenuItem(AddCardActivity.this)
                .setTextColor(getResources().getColor(R.color.white))
                .setText("删除")
                .setBackgroundColor(getResources().getColor(R.color.OedrtLisRed))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(weight)
                .setTextSize(16);
        // 非默认银行卡才显示“默认”按钮
        if (list.get(position).getIsDefault() == 0)
            rightMenu.addMenuItem(menuItemDefault);
        //进行编辑或者删除操作
        rightMenu.addMenuItem(menuItemUpdate); // 添加一个按钮到右侧侧菜单。
        rightMenu.addMenuItem(menuItemDel);
    };

    /**
     * Must match the creator's button order: index 0 means set default on a non-default card but
     * edit on a default card.
     */
    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
        // 当点击右侧菜单时候
        menuBridge.closeMenu();
        // 被点击的菜单按钮序号：
        int direction = menuBridge.getPosition();

        // Same isDefault test as the creator, so the index layout chosen here is the one that was
        // drawn.
        if (list.get(position).getIsDefault() == 0) {
            if (direction == 0) {
                // The card code is read from the list when the user confirms, not when the menu is
                // tapped.
                loginOutDialog = new MyDialog(AddCardActivity.this, R.style.CustomDialog,
                        "操作提醒", "确定要设置此银行卡为默认银行卡吗?", v -> {
                    loginOutDialog.dismiss();
                    doData(list.get(position).getCode());
                });
                loginOutDialog.show();
            } else if (direction == 1) {
                // Opens the detail screen in edit mode with the card's code and flag 1; the return
                // trip reloads the list through onResume.
                intent = new Intent(AddCardActivity.this, AddCardDetailActivity.class);
                intent.putExtra("editCode", list.get(position).getCode());
                intent.putExtra("flag", 1);
                startActivity(intent);
            } else if (direction == 2) {
                loginOutDialog = new MyDialog(AddCardActivity.this, R.style.CustomDialog,
                        "操作提醒", "你确定要删除该银行卡吗？", v -> {
                    loginOutDialog.dismiss();
                    delData(list.get(position).getCode());
                });
                loginOutDialog.show();
            }
        } else {
            // No 默认 button on a default card, so every index is one lower than in the branch
            // above.
            if (direction == 0) {
                intent = new Intent(AddCardActivity.this, AddCardDetailActivity.class);
                intent.putExtra("editCode", list.get(position).getCode());
                intent.putExtra("flag", 1);
                startActivity(intent);
            } else if (direction == 1) {
                loginOutDialog = new MyDialog(AddCardActivity.this, R.style.CustomDialog,
                        "操作提醒", "你确定要删除该银行卡吗？", v -> {
                    loginOutDialog.dismiss();
                    delData(list.get(position).getCode());
                });
                loginOutDialog.show();
            }
        }
    };

    /**
     * Sends the card code as "codes" in a DELETE to the same path used for searching; success
     * shows the server message and reloads from page 1, failure only shows the message.
     */
    private void delData(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("codes", code);
        OkgoUtils.del(HttpPath.search_card, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                page = 1;
                initDate();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    /**
     * PUTs to the mod_mo path with the card code appended and no parameters; success shows a fixed
     * message and reloads from page 1 so every row's default flag is refreshed.
     */
    private void doData(String code) {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.put(HttpPath.mod_mo + "/" + code, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String o) {
                toast("修改成功");
                page = 1;
                initDate();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    /**
     * The apply button opens the detail screen to add a card; onResume reloads the list
     * afterwards.
     */
    @OnClick({R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                intent = new Intent(AddCardActivity.this, AddCardDetailActivity.class);
                // With no cards loaded, the new card is flagged isDefault 1; otherwise no flag is
                // sent. The check uses the list as last loaded.
                if (list.isEmpty())
                    intent.putExtra("isDefault", 1);
                startActivity(intent);
                break;
        }
    }

}
