/*
 * Retries loading dish recommendations when the recommendation fragment's network error view is
 * clicked. Butter Knife's debouncing base class calls doClick. doClick reads the tab id and target
 * time from the fragment's order, shows loading, and clears the fragment's
 * recommendationContainer. It then queues a requestDishesOnTab request whose result goes to a
 * RecommendationCallback for the same fragment.
 */
package com.lorrara.android.onetab;

import android.view.View;

import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.beans.OrderModel;
import butterknife.internal.DebouncingOnClickListener;
import com.lorrara.android.common.api.requests.LorraraRequest;

public class RetryClickListener extends DebouncingOnClickListener {
    /**
     * Kept so that each click reads the fragment's current orderModel.
     */
    public final OneTabRecommendationFragment fragment;

    public RetryClickListener(OneTabRecommendationFragment fragment) {
        long start = System.currentTimeMillis();
        this.fragment = fragment;
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRecommendationFragment$1.<init>");
    }

    @Override
    public void doClick(View v) {
        long start = System.currentTimeMillis();
        long start1 = System.currentTimeMillis();
        OrderModel orderModel = fragment.orderModel;
        TimingReporter.report("com.lorrara.android.onetab.OneTabRecommendationFragment.access$000", System.currentTimeMillis() - start1);
        // Requires the fragment's orderModel, read from its arguments, to be non-null.
        String tabUniqueId = orderModel.getTabUniqueId();
        long start2 = System.currentTimeMillis();
        OrderModel orderModel1 = fragment.orderModel;
        TimingReporter.report("com.lorrara.android.onetab.OneTabRecommendationFragment.access$000", System.currentTimeMillis() - start2);
        String targetTime = orderModel1.fetchTargetTimeString();
        long start3 = System.currentTimeMillis();
        long start4 = System.currentTimeMillis();
        fragment.showLoading();
        // Clearing the container before the request puts the fragment in the same state as a
        // failed load until the callback supplies new data. fillView treats that state as the
        // retry view.
        fragment.recommendationContainer = null;
        fragment.addTask(LorraraRequest.requestDishesOnTab(tabUniqueId, targetTime, new RecommendationCallback(fragment)));
        TimingReporter.report("com.lorrara.android.onetab.OneTabRecommendationFragment.fetchRecommendation", System.currentTimeMillis() - start4);
        TimingReporter.report("com.lorrara.android.onetab.OneTabRecommendationFragment.access$100", System.currentTimeMillis() - start3);
        TimingReporter.report("com.lorrara.android.onetab.OneTabRecommendationFragment$1.noBatterOnClick", System.currentTimeMillis() - start);
    }
}
