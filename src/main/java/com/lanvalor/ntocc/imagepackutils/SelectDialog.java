/*
 * Shows a dialog at the bottom of the screen that lists the given names, one row each, plus a
 * cancel button. Tapping a row dismisses the dialog and then passes the tap, with its position, to
 * SelectDialogListener. Cancel and touches outside only dismiss. Layout and window placement are
 * applied in onCreate, so they take effect when the dialog is first shown.
 */
package com.lanvalor.ntocc.imagepackutils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;

import java.util.List;

/**
 * 从底部弹出的选项列表（如 "拍照"、"相册"），点一项后关闭并回调该项的位置；"取消" 只关闭。
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {
    private final SelectDialogListener mListener;
    private final List<String> mNames;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mListener = listener;
        mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_select);
        ListView list = findViewById(R.id.dialog_list);
        // The position passed back indexes into mNames, in the order the caller supplied.
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mNames));
        list.setOnItemClickListener(this);
        TextView cancel = findViewById(R.id.mBtn_Cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        // Full width, pinned to the bottom, applied after setContentView; with no window, the
        // default placement stays.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses before the callback, so every row tap closes the dialog, even when the
        // listener is null.
        dismiss();
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
    }
}
