/*
 * Rebuilds the text the edit would produce and lets the edit through only if that text parses as
 * an int within the bounds, inclusive at both ends.
 */
package com.smart.trade.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 只允许输入 [min, max] 范围内的整数，超出范围的输入被拒绝
 */
public class InputFilterMinMax implements InputFilter {

    private final int min;
    private final int max;

    /**
     * Throws NumberFormatException if either bound is not an integer string.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // With bounds 1 to 12, dest "1" and a typed "3" give "13", which is rejected; a deletion
        // always goes through, because an empty replacement has the same effect as the deletion.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: rejected below
        }
        return "";
    }
}
