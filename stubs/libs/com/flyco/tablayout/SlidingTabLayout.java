// Stand-in for the FlycoTabLayout API (com.flyco.tablayout), written for this project: a
// scrolling row of tabs, one per ViewPager page, titled with the adapter's page titles. Each tab
// is a TextView (the title) followed by a small TextView for the message count (showMsg/hideMsg).
// Clicking a tab that is not current switches the ViewPager and calls onTabSelect; clicking the
// current one calls onTabReselect. The current tab's title is bold.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs);
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be NULL !");
        }
        viewPager = vp;
        tabs.removeAllViews();
        int count = vp.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = vp.getAdapter().getPageTitle(i);
            tabs.addView(newTab(i, title == null ? "" : title));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        updateTabs(vp.getCurrentItem());
    }

    private View newTab(final int position, CharSequence title) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.HORIZONTAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(24, 16, 24, 16);
        TextView text = new TextView(getContext());
        text.setText(title);
        TextView msg = new TextView(getContext());
        msg.setTextColor(Color.WHITE);
        msg.setBackgroundColor(Color.RED);
        msg.setTextSize(10);
        msg.setVisibility(View.GONE);
        tab.addView(text);
        tab.addView(msg);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    private void updateTabs(int current) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            title(i).setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private TextView title(int position) {
        return (TextView) ((LinearLayout) tabs.getChildAt(position)).getChildAt(0);
    }

    private TextView msg(int position) {
        return (TextView) ((LinearLayout) tabs.getChildAt(position)).getChildAt(1);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
    }

    /** Shows num on the tab's message mark (a plain dot when num is 0 or less). */
    public void showMsg(int position, int num) {
        if (position >= tabs.getChildCount()) {
            return;
        }
        TextView msg = msg(position);
        msg.setText(num > 0 ? String.valueOf(num) : "");
        msg.setVisibility(View.VISIBLE);
    }

    public void hideMsg(int position) {
        if (position < tabs.getChildCount()) {
            msg(position).setVisibility(View.GONE);
        }
    }

    /** Moves the message mark: leftPadding and bottomPadding are in dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position >= tabs.getChildCount()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) msg(position).getLayoutParams();
        lp.leftMargin = (int) (leftPadding * density);
        lp.bottomMargin = (int) (bottomPadding * density);
        msg(position).setLayoutParams(lp);
    }
}
