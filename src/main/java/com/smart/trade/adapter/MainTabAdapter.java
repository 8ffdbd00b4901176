/*
 * Pager adapter serving the main screen's tab fragments by position from a list given in the
 * constructor.
 */
package com.smart.trade.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页四个Tab。BEHAVIOR_SET_USER_VISIBLE_HINT keeps setUserVisibleHint calls, which
 * LazyLoadFragment needs for its first load.
 */
public class MainTabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list;

    public MainTabAdapter(List<Fragment> list, FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is held, not copied, and its order sets the tab order; a position past its end
        // throws.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
