/*
 * Reformats the field after each edit into groups of four digits and drops anything that is not a
 * digit. bind attaches a fresh watcher to each field, because the formatting flag belongs to one
 * instance.
 */
package com.smart.trade.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号每4位以空格分隔，提交前由调用方去掉空格
 */
public class BankCardTextWatcher implements TextWatcher {

    private boolean formatting;

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("\\D", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every fourth digit except the first, e.g. 6226000011112 becomes
            // 6226 0000 1111 2.
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        // Skipping text that is already formatted stops replace from firing again.
        if (!sb.toString().equals(s.toString())) {
            // replace() calls back into this watcher, hence the flag.
            formatting = true;
            s.replace(0, s.length(), sb);
            formatting = false;
        }
    }
}
