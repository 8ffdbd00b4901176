package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.smart.trade.R;

/**
 * Stand-in for BottomBarLayout's BottomBarItem (com.chaychan.library), which is not served: an icon over
 * a label, from the layout attributes itemText, iconNormal and iconSelected (stubs/android/res/values/attrs.xml).
 * While the item is selected it shows iconSelected and a main_color label.
 */
public class BottomBarItem extends LinearLayout {

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);

        StateListDrawable icon = new StateListDrawable();
        icon.addState(new int[]{android.R.attr.state_selected}, a.getDrawable(R.styleable.BottomBarItem_iconSelected));
        icon.addState(new int[0], a.getDrawable(R.styleable.BottomBarItem_iconNormal));
        ImageView iconView = new ImageView(context);
        iconView.setImageDrawable(icon);
        addView(iconView);

        TextView textView = new TextView(context);
        textView.setText(a.getString(R.styleable.BottomBarItem_itemText));
        textView.setTextSize(12);
        textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{ContextCompat.getColor(context, R.color.main_color), 0xFF999999}));
        addView(textView);
        a.recycle();
    }
}
