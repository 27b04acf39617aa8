package com.lorrara.android.order;

import com.lorrara.android.common.beans.OrderDetailItem;

import util.SpanUtils;

/**
 * Fills a progress row's activity text (HTML, its links tappable) once the row's view is laid out,
 * as the order detail list's progress rows do (TaskRunner kind 15).
 */
public final class ActivityTextRunnable implements Runnable {
    public final OrderDetailItem item;
    public final DarkOrderDetailListAdapter.ProgressHolder holder;

    public ActivityTextRunnable(OrderDetailItem item, DarkOrderDetailListAdapter.ProgressHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activityView.setText(SpanUtils.INSTANCE.buildSpan(holder.activityView, item.getActivity(), "", true));
    }
}
