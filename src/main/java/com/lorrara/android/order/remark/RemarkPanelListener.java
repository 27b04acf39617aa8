/*
 * Fetches an order's remarks when its panel reaches EXPANDED and the fragment still allows a
 * fetch. It reads shouldFetchRemark and orderUniqueId from the OrderRemarkFragment it was built
 * with and shows that fragment's progress overlay. It then posts the id to /orders/remarks and
 * subscribes a RemarkFetchObserver for the fragment to handle the reply. Afterwards it clears
 * shouldFetchRemark, so later expansions do nothing unless the flag is set true again.
 */
package com.lorrara.android.order.remark;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui5.BillApi;
import app.balance.BindingSpec;
import com.lorrara.android.common.api.requests.LorraraRequest;
import app.main.android.order.remark.RemarkFetchObserver;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import io.reactivex.Single;

public class RemarkPanelListener extends SlidingUpPanelLayout.SimplePanelSlideListener {
    public RemarkPanelListener(OrderRemarkFragment fragment) {
        long startTime = System.currentTimeMillis();
        this.fragment = fragment;
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment$2.<init>");
    }

    /**
     * The fragment whose flag, order id and progress overlay this listener uses, fixed at
     * construction.
     */
    public final OrderRemarkFragment fragment;

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                    SlidingUpPanelLayout.PanelState newState) {
    	long startTime = System.currentTimeMillis();
        long accessStartTime = System.currentTimeMillis();
        boolean shouldFetchRemark = fragment.shouldFetchRemark;
        TraceLogger.logElapsed(accessStartTime, "com.lorrara.android.order.remark.OrderRemarkFragment.access$100");
        // Both conditions are needed. No other panel state ever fetches, and once the flag is
        // false, repeated expansions are ignored.
        if (shouldFetchRemark && newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            long fetchStartTime = System.currentTimeMillis();
            fragment.showProgressDialog();
            String uniqueId = fragment.orderUniqueId;
            long requestStartTime = System.currentTimeMillis();
            Single observable = BillApi.INSTANCE.post(new LorraraRequest(20), "/orders/remarks", new BindingSpec(uniqueId, 23));
            TimingReporter.report("com.lorrara.android.common.api.requests.OrderObject.getRemark",
                    System.currentTimeMillis() - requestStartTime);
            observable.subscribe(new RemarkFetchObserver(fragment));
            TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment.getRemark",
                    System.currentTimeMillis() - fetchStartTime);
            long updateStartTime = System.currentTimeMillis();
            // Cleared right after subscribing rather than on success, so expanding again while the
            // request is out does not start another one.
            fragment.shouldFetchRemark = false;
            TraceLogger.logElapsed(updateStartTime, "com.lorrara.android.order.remark.OrderRemarkFragment.access$102");
        }
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment$2.onPanelStateChanged");
    }
}
