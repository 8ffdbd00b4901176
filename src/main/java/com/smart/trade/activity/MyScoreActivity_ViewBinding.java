/*
 * Binds MyScoreActivity to its layout with ButterKnife. The constructor looks up nine views into
 * the activity's fields and wires five clickable views to the activity's single onClick. unbind
 * reverses both steps. Each lookup throws if the id is absent or has the wrong view type, and the
 * error names the field or method. The binding must be built after the content view is set, and
 * unbind may run only once.
 */
package com.smart.trade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.trade.R;
import com.smart.trade.widget.StickyScrollView;

public class MyScoreActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and null afterwards, which marks the binding as cleared.
     */
    private MyScoreActivity target;

    /**
     * These views are kept only here, not on the activity, so unbind can detach their click
     * listeners.
     */
    private View llRuleView;
    private View tvDetailView;
    private View tvRecordView;
    private View rlTab1View;
    private View rlTab2View;

    public MyScoreActivity_ViewBinding(MyScoreActivity target) {
        // The one-argument form searches the whole window's decor view, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
        this.target = target;

        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.sv_home = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'sv_home'", StickyScrollView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.tvTopScore = Utils.findRequiredViewAsType(source, R.id.tvTopScore, "field 'tvTopScore'", TextView.class);
        // The field rcv is bound to the view id rv_home, not to an id named rcv.
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rcv'", RecyclerView.class);
        target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
        target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
        target.view_tab1 = Utils.findRequiredView(source, R.id.view_tab1, "field 'view_tab1'");
        target.view_tab2 = Utils.findRequiredView(source, R.id.view_tab2, "field 'view_tab2'");
        // The description string only appears in the exception message when the view is missing.
        llRuleView = Utils.findRequiredView(source, R.id.llRule, "method 'onClick'");
        // ButterKnife's debouncing listener ignores further clicks until its posted reset runs, so
        // a rapid double tap reaches onClick once. All five views share that one onClick, which
        // has to tell them apart by view id.
        llRuleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        tvDetailView = Utils.findRequiredView(source, R.id.tvDetail, "method 'onClick'");
        tvDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        tvRecordView = Utils.findRequiredView(source, R.id.tvRecord, "method 'onClick'");
        tvRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        rlTab1View = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onClick'");
        rlTab1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        rlTab2View = Utils.findRequiredView(source, R.id.rl_tab2, "method 'onClick'");
        rlTab2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyScoreActivity target = this.target;
        // A second unbind fails fast instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the guard above trips on every later call.
        this.target = null;

        target.tv_page_name = null;
        target.sv_home = null;
        target.srl = null;
        target.tvTopScore = null;
        target.rcv = null;
        target.tv_tab1 = null;
        target.tv_tab2 = null;
        target.view_tab1 = null;
        target.view_tab2 = null;

        // Listeners are removed before the references are dropped, so the anonymous listeners,
        // which capture the activity, no longer keep it reachable from the views.
        llRuleView.setOnClickListener(null);
        llRuleView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        tvRecordView.setOnClickListener(null);
        tvRecordView = null;
        rlTab1View.setOnClickListener(null);
        rlTab1View = null;
        rlTab2View.setOnClickListener(null);
        rlTab2View = null;
    }
}
