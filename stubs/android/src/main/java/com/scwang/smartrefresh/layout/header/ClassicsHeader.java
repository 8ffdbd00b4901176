package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsHeader. The stand-in layout does not show it:
 * SwipeRefreshLayout draws its own spinner.
 */
public class ClassicsHeader extends View {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
