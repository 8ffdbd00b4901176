package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's BallPulseFooter. The stand-in layout shows no footer.
 */
public class BallPulseFooter extends View {

    public BallPulseFooter(Context context) {
        super(context);
    }
}
