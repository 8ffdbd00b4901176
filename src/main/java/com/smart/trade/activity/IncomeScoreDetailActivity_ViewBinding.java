/*
 * Binds IncomeScoreDetailActivity's title, refresh layout, list and score header fields from a
 * view tree by id, and routes clicks on the rule row to its onClick. A missing id or a view of the
 * wrong type makes the lookup fail with an error naming the field. unbind() releases everything
 * once.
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

public class IncomeScoreDetailActivity_ViewBinding implements Unbinder {
    private IncomeScoreDetailActivity target;

    private View view7f0a0191;

    @UiThread
    public IncomeScoreDetailActivity_ViewBinding(IncomeScoreDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeScoreDetailActivity_ViewBinding(final IncomeScoreDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        // The list field rcv is bound to the view with id rv_home; the names differ.
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rcv'", RecyclerView.class);
        target.tvTopScore = Utils.findRequiredViewAsType(source, R.id.tvTopScore, "field 'tvTopScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llRule, "method 'onClick'");
        view7f0a0191 = view;
        // The debouncing listener ignores further clicks until the main thread runs the re-enable
        // it posts, so a fast double tap reaches onClick once.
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
        IncomeScoreDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.srl = null;
        target.rcv = null;
        target.tvTopScore = null;

        // The listener is removed before the reference is dropped, so the row no longer calls back
        // into the released activity.
        view7f0a0191.setOnClickListener(null);
        view7f0a0191 = null;
    }
}
