/*
 * Shows a four-column grid of the image entries passed in the "data" extra, titled by the "type"
 * extra: one title for "0" and another for any other value. Empty entries are dropped before
 * display. Tapping a cell opens ImgDetailActivity on the filtered list at that position.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.adapter.WayPhotoAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;

import java.util.ArrayList;

public class WayPhotoActivity extends BaseActivity {
    String type;
    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    @BindView(R.id.txt_tishi)
    TextView txtTishi;
    WayPhotoAdapter mAdapter;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    ArrayList<String> data = new ArrayList<>();
    ArrayList<String> newData = new ArrayList<>();
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_item);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // The caller must supply the data extra, because the loop below reads its size.
        data = getIntent().getStringArrayListExtra("data");

        // Filters out empty entries. For example, ["a", "", "b"] becomes ["a", "b"], so grid
        // positions match the newData indices passed on a tap.
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i))){
                newData.add(data.get(i));
            }
        }
        // When every entry was empty, the empty-state view is shown and the hint text is hidden.
        if (newData.size() == 0) {
            default_img.setVisibility(View.VISIBLE);
            txtTishi.setVisibility(View.GONE);
        }
        // Any type other than "0", including a missing extra, gets the second title.
        if ("0".equals(type)) {
            tv_name.setText("装车单");
        } else {
            tv_name.setText("卸车单");
        }
        setAdapter();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        mAdapter = new WayPhotoAdapter(this, newData);
        rvOffice.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        rvOffice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(WayPhotoActivity.this, ImgDetailActivity.class);
                // Passes the filtered list so currentPos indexes the same list the grid shows.
                intent.putStringArrayListExtra("PicList", newData);
                intent.putExtra("currentPos", position);
                intent.putExtra("xiazai", false);
                startActivity(intent);
            }
        });
    }
}
