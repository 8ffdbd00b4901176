/*
 * Keeps a text field's content a valid money amount by checking the full text each edit would
 * produce.
 */
package com.smart.trade.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入：只允许数字和一个小数点，小数点后最多两位
 */
public class CashierInputFilter implements InputFilter {

    /**
     * Accepts "", "12", "12.", ".5" and "12.34", and rejects "1.234" or "1.2.3".
     */
    private static final Pattern MONEY = Pattern.compile("\\d*(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit. For example, dest "12.3" plus "4" at the end
        // gives "12.34", which is kept, while a further "5" gives "12.345", which is rejected.
        // Returning null accepts the edit.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Rejecting the change keeps the text as it was.
        return MONEY.matcher(result).matches() ? null : "";
    }
}
