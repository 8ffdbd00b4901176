/*
 * Looks up the title text, refresh layout, list and top-score text in a view tree and stores them
 * in the activity's fields, then wires clicks on the rule row to the activity's onClick. unbind()
 * undoes this once: it nulls those fields and the listener, and a second call throws.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.R;

public class ChangeScoreRecordActivity_ViewBinding implements Unbinder {
    private ChangeScoreRecordActivity target;

    private View view7f0a0191;

    @UiThread
    public ChangeScoreRecordActivity_ViewBinding(ChangeScoreRecordActivity target) {
        // Uses the window's decor view as the root, so every id must already be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeScoreRecordActivity_ViewBinding(final ChangeScoreRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rcv'", RecyclerView.class);
        target.tvTopScore = Utils.findRequiredViewAsType(source, R.id.tvTopScore, "field 'tvTopScore'", TextView.class);
        // The rule row gets no field on the activity; it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.llRule, "method 'onClick'");
        view7f0a0191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeScoreRecordActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.srl = null;
        target.rcv = null;
        target.tvTopScore = null;

        view7f0a0191.setOnClickListener(null);
        view7f0a0191 = null;
    }
}
