// Stand-in for the Android-PickerView API (com.bigkoo.pickerview), written for this project:
// the settings a builder collects and hands to the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textTitle = "";
    public int textSizeContent = 18;
    public int layoutRes;
    public CustomListener customListener;
    public boolean isDialog;
    public ViewGroup decorView;
    public boolean[] type = {true, true, true, false, false, false};
}
