/*
 * Adds no behaviour to ScrollView; its one constructor lets the view be inflated from XML.
 */
package com.smart.trade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 积分页的滚动容器，页面通过 smoothScrollTo 定位
 */
public class StickyScrollView extends ScrollView {

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
