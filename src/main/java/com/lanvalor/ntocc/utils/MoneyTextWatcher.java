/*
 * Rewrites an EditText's text after each edit into a money form: a leading dot gets a zero, only
 * the first dot and at most two digits after it stay, and one zero before a digit is dropped. The
 * result is written back only when it differs from the input.
 */
package com.lanvalor.ntocc.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额（数量）输入：只能是数字，最多两位小数；以 "." 开头时补成 "0."，整数部分不能以多个 0 开头。
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0) {
            // 只保留第一个小数点和其后两位
            String decimals = fixed.substring(dot + 1).replace(".", "");
            if (decimals.length() > 2) {
                decimals = decimals.substring(0, 2);
            }
            // Later dots were removed before the cut rather than used as cut points, so "1.2.3"
            // keeps digits "23" and becomes "1.23".
            fixed = fixed.substring(0, dot + 1) + decimals;
        }
        // Only one zero goes per edit: "07" becomes "7", while "0.5" stays because its second
        // character is the dot.
        if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            // The watcher is detached around replace, so the rewrite doesn't run afterTextChanged
            // again; the cursor is then put at the end.
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            editText.addTextChangedListener(this);
            editText.setSelection(editText.getText().length());
        }
    }
}
