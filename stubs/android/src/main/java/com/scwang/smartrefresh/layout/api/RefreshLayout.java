package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (see SmartRefreshLayout), with the one member
 * the app calls. The listeners receive it.
 */
public interface RefreshLayout {

    void setPrimaryColorsId(int... colorIds);
}
