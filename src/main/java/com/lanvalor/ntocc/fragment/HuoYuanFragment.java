/*
 * Shows a two-page pager, SupplyFragment then OftenFragment, under two tab labels: tvJoin for page
 * 0 and tvYaoqing for page 1. Search and scan entries open other screens when the user is logged
 * in. Tab colors are set in two places with the same pairs of values, onClick when a label is
 * tapped and onPageSelected when the page changes, so the labels follow the page on both taps and
 * swipes. Views are bound in onCreateView and released in onDestroyView.
 */
package com.lanvalor.ntocc.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.SweepQrcodeAddCarActivity;
import com.lanvalor.ntocc.activity.user.SearchHYActivity;
import com.lanvalor.ntocc.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HuoYuanFragment extends BaseFragment {
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_yaoqing)
    TextView tvYaoqing;
    @BindView(R.id.viewpager)
    ViewPager vp;
    /**
     * Created in initView over a fixed list of the two child fragments. The pager asks it for
     * pages by index 0 or 1.
     */
    protected FragAdapter fragAdapter;
    /**
     * Reused by each click that opens a screen. It only carries the Intent until startActivity.
     */
    Intent intent;
    Unbinder unbinder;


    public static HuoYuanFragment newInstance() {
        return new HuoYuanFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so layout attributes on the root element of
        // fragment_huoyuan are not resolved against a container. The returned view is attached by
        // the fragment framework.
        View rootView = inflater.inflate(R.layout.fragment_huoyuan, null);
        unbinder = ButterKnife.bind(this, rootView);
        // On API level 19 and above the top bar is shown. Below that, GONE removes it from layout
        // so it takes no space.
        if (Build.VERSION.SDK_INT >= 19) {
            rbTopView.setVisibility(View.VISIBLE);
        } else {
            rbTopView.setVisibility(View.GONE);
        }
        // initView uses vp, so it must come after ButterKnife.bind.
        initView();
        return rootView;
    }

    private void initView() {
        List<Fragment> list = new ArrayList<Fragment>();
        list.add(new SupplyFragment());
        list.add(new OftenFragment());
        // The child fragment manager is used so the pages belong to this fragment rather than to
        // the activity.
        fragAdapter = new FragAdapter(getChildFragmentManager(), list);
        vp.setAdapter(fragAdapter);
        // One page is kept on each side of the current one, so with two pages both stay created
        // and switching tabs does not rebuild either.
        vp.setOffscreenPageLimit(1);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**当页面在滑动的时候会调用此方法，在滑动被停止之前，此方法回一直被调用
             *@param arg0
             *当前页面，及你点击滑动的页面
             *@param arg1
             *当前页面偏移的百分比
             *@param arg2
             *当前页面偏移的像素位置*/
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                Log.d("测试代码", "onPageScrolled滑动中" + arg0);
            }

            /**此方法是页面跳转完后得到调用，position是当前选中的页面的位置编号*/
            @Override
            public void onPageSelected(int position) {
                Log.d("测试代码", "onPageSelected选中了" + position);
                // Position 0 gives tvJoin black text on white and tvYaoqing white text on the
                // touming background. Any other position swaps the two, matching the tv_join and
                // tv_yaoqing cases in onClick.
                if (position == 0) {
                    //设置颜色变化
                    tvJoin.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    tvYaoqing.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.touming));
                    tvJoin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    tvYaoqing.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

                } else {
                    tvJoin.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    tvYaoqing.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    tvJoin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.touming));
                    tvYaoqing.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                }
            }

            /**此方法是在状态改变的时候调用，其中arg0这个参数有三种状态（0，1，2）。
             * arg0==1的时候表示正在滑动，arg0==2的时候表示自动沉降，arg0==0的时候表示空闲
             * */
            @Override
            public void onPageScrollStateChanged(int arg0) {
                if (arg0 == 1) {
                    Log.d("测试代码", "onPageScrollStateChanged=======正在滑动SCROLL_STATE_DRAGGING");
                } else if (arg0 == 2) {
                    Log.d("测试代码", "onPageScrollStateChanged=======自动沉降SCROLL_STATE_SETTLING");
                } else if (arg0 == 0) {
                    Log.d("测试代码", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");
                }
            }
        });
    }

    @OnClick({R.id.tv_yaoqing, R.id.tv_join, R.id.ll_search, R.id.ll_saoma})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // Search and scan start their screens only when isLogin() returns true; otherwise
                // the click does nothing here.
                if (isLogin()) {
                    intent = new Intent(getActivity(), SearchHYActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_saoma:
                //扫码上传车辆
                if (isLogin()) {
                    intent = new Intent(getActivity(), SweepQrcodeAddCarActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_join:
                //设置颜色变化
                tvJoin.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvYaoqing.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.touming));
                tvJoin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvYaoqing.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

                // The colors are set before the page moves. The smooth scroll then fires
                // onPageSelected, which applies the same values again if the page actually
                // changed.
                vp.setCurrentItem(0, true);
                break;
            case R.id.tv_yaoqing:
                //设置颜色变化
                tvJoin.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvYaoqing.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvJoin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.touming));
                tvYaoqing.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

                vp.setCurrentItem(1, true);
                break;
        }
    }

    /**
     * Serves pages from a list supplied at construction. getItem and getCount index that list
     * directly, so an index outside it throws.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager manager, List<Fragment> fragments) {
            super(manager);
            this.mFragments = fragments;
        }


        /**得到每个item*/
        @Override
        public Fragment getItem(int arg0) {
            return mFragments.get(arg0);
        }

        /**fragment的个数*/
        @Override
        public int getCount() {
            return mFragments.size();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The fields are null after this, and a second unbind on the
        // same binding throws.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //不调用父类的onSaveInstanceState()，不保存任何状态
    }
}
