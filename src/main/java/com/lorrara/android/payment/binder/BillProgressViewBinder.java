/*
 * Shows one progress step of a bill as a RecyclerView row through a multitype ItemViewBinder: a
 * time of day and an activity text. onCreateViewHolder inflates the row layout and has ButterKnife
 * bind its two TextViews, and onBindViewHolder then fills them from a BillProgress item. The
 * timeInSeconds flag, fixed at construction, decides whether the item's time is scaled before it
 * is formatted.
 */
package com.lorrara.android.payment.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.beans.BillProgress;
import com.lorrara.android.common.utils.DateUtils2;

import com.drakeet.multitype.ItemViewBinder;

public class BillProgressViewBinder extends ItemViewBinder {
    /**
     * When true, getTime() goes unchanged to formatTimestamp; when false it is multiplied by 1000
     * first, so a time of 90 becomes 90000.
     */
    public boolean timeInSeconds;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362590)
        public TextView activityView;
        @BindView(2131362591)
        public TextView timeView;

        public ViewHolder(View view) {
            super(view);
            long currentTimeMillis = System.currentTimeMillis();
            // Binding must run here, before onBindViewHolder writes to timeView and activityView,
            // which stay null until then.
            ButterKnife.bind(this, view);
            TimingReporter.record("com.lorrara.android.payment.binder.BillProgressViewBinder$ViewHolder.<init>", System.currentTimeMillis() - currentTimeMillis);
        }
    }

    public BillProgressViewBinder(boolean timeInSeconds) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timeInSeconds = timeInSeconds;
        TraceLogger.end(currentTimeMillis, "com.lorrara.android.payment.binder.BillProgressViewBinder.<init>");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        long currentTimeMillis = System.currentTimeMillis();
        // The casts assume the adapter pairs this binder only with its own holders and
        // BillProgress items; anything else throws ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        BillProgress billProgress = (BillProgress) item;
        long currentTimeMillis1 = System.currentTimeMillis();
        // Only the hour, minute and second are shown, so two steps on different days with the same
        // clock time look alike.
        String format = DateUtils2.formatTimestamp(this.timeInSeconds ? billProgress.getTime() : billProgress.getTime() * 1000L, "HH:mm:ss");
        viewHolder.timeView.setText(format);
        viewHolder.activityView.setText(billProgress.getProcess());
        TimingReporter.record("com.lorrara.android.payment.binder.BillProgressViewBinder.onBindViewHolder", System.currentTimeMillis() - currentTimeMillis1);
        // Both records use the same key: the first covers the work after the casts, and the second
        // covers the whole method.
        TimingReporter.record("com.lorrara.android.payment.binder.BillProgressViewBinder.onBindViewHolder", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        // attachToRoot is false because RecyclerView attaches item views to the parent itself.
        ViewHolder viewHolder = new ViewHolder(layoutInflater.inflate(2131558574, viewGroup, false));
        TraceLogger.endBoth(currentTimeMillis1, "com.lorrara.android.payment.binder.BillProgressViewBinder.onCreateViewHolder", currentTimeMillis, "com.lorrara.android.payment.binder.BillProgressViewBinder.onCreateViewHolder");
        return viewHolder;
    }
}
