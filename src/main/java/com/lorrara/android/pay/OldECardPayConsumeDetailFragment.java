/*
 * Shows the older e-card consumption detail inside a sliding-up panel. After the superclass sets
 * up, onActivityCreated makes a tap on the handle image collapse the panel. It also registers the
 * scroll view as the panel's scrollable child and starts loading data. The title and animation
 * overrides only record timing and turn those features off. handleView and scrollView come from
 * the view binding, while slidingUpPanelLayout is not assigned here and must already be non-null
 * when onActivityCreated runs.
 */
package com.lorrara.android.pay;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;

import com.lorrara.android.payment.OldInStoreConsumeDetailFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import support.tracing.method.timing.PerfTracker;
import support.logging.method.timing.PerfLogger;

/**
 * ECard 支付的消费详情（旧版）
 */
public class OldECardPayConsumeDetailFragment extends OldInStoreConsumeDetailFragment {
    public static final int DEFAULT_VALUE = 0;
    @BindView(2131362241)
    public ImageView handleView;
    @BindView(2131362585)
    public ScrollView scrollView;
    public SlidingUpPanelLayout slidingUpPanelLayout;

    public OldECardPayConsumeDetailFragment() {
        long startTime = System.currentTimeMillis();
        PerfTracker.recordSince(startTime, "com.lorrara.android.pay.OldECardPayConsumeDetailFragment.<init>");
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // null means this override supplies no custom Animation.
        PerfTracker.recordSince(System.currentTimeMillis(), "com.lorrara.android.pay.OldECardPayConsumeDetailFragment.onCreateAnimation");
        return null;
    }

    @Override
    public void setTitle(int titleId) {
        // The title id is dropped; only a near-zero timing entry is recorded.
        PerfTracker.recordSince(System.currentTimeMillis(), "com.lorrara.android.pay.OldECardPayConsumeDetailFragment.setTitle");
    }

    @Override
    public boolean hasTitle() {
        // Reports no title, consistent with setTitle ignoring its argument.
        PerfTracker.recordSince(System.currentTimeMillis(), "com.lorrara.android.pay.OldECardPayConsumeDetailFragment.hasTitle");
        return false;
    }

    @Override
    public int getContentViewId() {
        PerfTracker.recordSince(System.currentTimeMillis(), "com.lorrara.android.pay.OldECardPayConsumeDetailFragment.getContentViewId");
        return 2131558505;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        // Superclass setup runs before the handle and scroll wiring.
        super.onActivityCreated(savedInstanceState);
        // This is a plain OnClickListener, not a debouncing one, so every tap issues the collapse
        // request again.
        this.handleView.setOnClickListener(new View.OnClickListener() {
            {
                long startTime = System.currentTimeMillis();
                PerfTracker.recordSince(startTime, "com.lorrara.android.pay.OldECardPayConsumeDetailFragment$1.<init>");
            }

            @Override
            public void onClick(View v) {
                long startTime = System.currentTimeMillis();
                long accessStartTime = System.currentTimeMillis();
                // The field is read at tap time, so it is the panel in place at that moment that
                // gets collapsed.
                SlidingUpPanelLayout panelLayout = OldECardPayConsumeDetailFragment.this.slidingUpPanelLayout;
                PerfTracker.recordSince(accessStartTime, "com.lorrara.android.pay.OldECardPayConsumeDetailFragment.access$000");
                // 收起滑动面板
                PerfTracker.setPanelStateAndRecord(panelLayout, SlidingUpPanelLayout.PanelState.COLLAPSED, startTime, "com.lorrara.android.pay.OldECardPayConsumeDetailFragment$1.onClick");
            }
        });
        // Tells the panel which child scrolls, so that dragging the panel and scrolling the
        // content can be told apart. This throws NullPointerException if slidingUpPanelLayout is
        // still null.
        this.slidingUpPanelLayout.setScrollableView(this.scrollView);
        // Data loading starts only after the panel wiring is in place.
        loadData();
        PerfLogger.record("com.lorrara.android.pay.OldECardPayConsumeDetailFragment.onActivityCreated", System.currentTimeMillis() - startTime);
    }
}
