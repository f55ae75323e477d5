// Stand-in for the Android-PickerView API (com.bigkoo.pickerview), written for this project.
// customLayout gets the view inflated from the builder's setLayoutRes layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
