package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for BottomBarLayout (com.chaychan.library), which is not served: a horizontal bar of
 * BottomBarItem children. After setViewPager, tapping item i shows page i, and showing page i selects
 * item i and reports it to the OnItemSelectedListener.
 */
public class BottomBarLayout extends LinearLayout {

    private OnItemSelectedListener onItemSelectedListener;
    private int currentPosition;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int previousPosition = currentPosition;
                getChildAt(previousPosition).setSelected(false);
                getChildAt(position).setSelected(true);
                currentPosition = position;
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected((BottomBarItem) getChildAt(position), previousPosition, position);
                }
            }
        });
        currentPosition = viewPager.getCurrentItem();
        getChildAt(currentPosition).setSelected(true);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
