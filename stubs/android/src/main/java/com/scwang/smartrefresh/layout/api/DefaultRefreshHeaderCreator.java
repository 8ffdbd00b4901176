package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator (see SmartRefreshLayout).
 */
public interface DefaultRefreshHeaderCreator {

    View createRefreshHeader(Context context, RefreshLayout layout);
}
