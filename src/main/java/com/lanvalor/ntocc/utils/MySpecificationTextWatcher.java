/*
 * Filters an EditText's text after each edit by the rules of a PropertysBean. Each character
 * passes a type filter and then an optional single-character regex, and the kept text is cut to
 * the maximum length with a toast. The text is written back only when it changed, with the watcher
 * detached so the rewrite doesn't run the filter again.
 */
package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvalor.ntocc.bean.PropertysBean;

/**
 * 按 PropertysBean 限制输入：整数只留数字，小数只留数字和一个小数点，有 regex 时去掉不符合的字符，
 * 超过最多字数时截断并提示。
 */
public class MySpecificationTextWatcher implements TextWatcher {
    private final Context context;
    private final PropertysBean bean;
    private final EditText editText;

    public MySpecificationTextWatcher(Context context, PropertysBean bean, EditText editText) {
        this.context = context;
        this.bean = bean;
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
        StringBuilder sb = new StringBuilder();
        boolean dot = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // For "float", digits and only the first dot pass, so "a1.2.3" becomes "1.23".
            if ("float".equals(bean.getType())) {
                if (c == '.' && !dot) {
                    dot = true;
                } else if (!Character.isDigit(c)) {
                    continue;
                }
            } else if ("int".equals(bean.getType()) || bean.isNumber()) {
                // Only "int" types or beans with isNumber reach this check; any other type sends
                // every character on to the regex check.
                if (!Character.isDigit(c)) {
                    continue;
                }
            }
            // The regex is matched against one character at a time, so it has to describe a single
            // character. A first dot that it rejects has still set the flag, so later dots are
            // dropped as well.
            if (!TextUtils.isEmpty(bean.getRegex()) && !String.valueOf(c).matches(bean.getRegex())) {
                continue;
            }
            sb.append(c);
        }
        String fixed = sb.toString();
        // A length of 0 or less means no limit. With 5, "123456" becomes "12345" and the toast
        // shows 5.
        if (bean.getLength() > 0 && fixed.length() > bean.getLength()) {
            fixed = fixed.substring(0, bean.getLength());
            Toast.makeText(context, "最多输入" + bean.getLength() + "个字符", Toast.LENGTH_SHORT).show();
        }
        if (!fixed.equals(text)) {
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            editText.addTextChangedListener(this);
            editText.setSelection(editText.getText().length());
        }
    }
}
