package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of a tab bar's ViewPager: the tab's title only; the screen shows its list itself.
 */
public class SimpleCardFragment extends Fragment {

    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment sf = new SimpleCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getActivity());
    }
}
