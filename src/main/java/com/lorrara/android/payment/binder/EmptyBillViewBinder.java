/*
 * Renders the placeholder row shown when a bill list has no entries, from an EmptyBillFlow item in
 * a MultiType RecyclerView list. onCreateViewHolder inflates the row layout, the ViewHolder
 * constructor fills its one TextView through ButterKnife, and onBindViewHolder writes the item's
 * getEmptyId() value into that view. This binder keeps no state of its own, so a single instance
 * can serve every empty row. Each method times itself and reports the result to TraceHelper or
 * MethodCostMonitor under its fully qualified name.
 */
package com.lorrara.android.payment.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.common.beans.EmptyBillFlow;
import common.monitor.method.cost.MethodCostMonitor;
import common.trace.method.helper.TraceHelper;

import me.drakeet.multitype.ItemViewBinder;

public class EmptyBillViewBinder extends ItemViewBinder {

    /**
     * emptyView stays null until ButterKnife.bind runs in the constructor below.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362226)
        public TextView emptyView;

        public ViewHolder(View view) {
            super(view);
            long currentTimeMillis = System.currentTimeMillis();
            // The Unbinder returned by bind is dropped, so this holder keeps its view reference
            // for as long as it lives.
            ButterKnife.bind(this, view);
            MethodCostMonitor.record("com.lorrara.android.payment.binder.EmptyBillViewBinder$ViewHolder.<init>",
                    System.currentTimeMillis() - currentTimeMillis);
        }
    }

    /**
     * The constructor stores nothing; it only logs its own duration.
     */
    public EmptyBillViewBinder() {
        long currentTimeMillis = System.currentTimeMillis();
        TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.EmptyBillViewBinder.<init>");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        long currentTimeMillis = System.currentTimeMillis();
        long bodyStartMillis = System.currentTimeMillis();
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView does the attaching.
        ViewHolder viewHolder = new ViewHolder(layoutInflater.inflate(2131558605, viewGroup, false));
        TraceHelper.logNestedMethodEnd(bodyStartMillis, "com.lorrara.android.payment.binder.EmptyBillViewBinder.onCreateViewHolder",
                currentTimeMillis, "com.lorrara.android.payment.binder.EmptyBillViewBinder.onCreateViewHolder");
        return viewHolder;
    }

    /**
     * The casts throw ClassCastException unless the holder came from this binder's onCreateViewHolder and the item
     * is an EmptyBillItem.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewHolder viewHolder = (ViewHolder) holder;
        EmptyBillFlow emptyBillItem = (EmptyBillFlow) item;
        // The body timer starts after the casts, so the two records below differ by the cost of
        // the casts.
        long bodyStartMillis = System.currentTimeMillis();
        // This is the only value taken from the item, so getEmptyId() alone decides what the empty
        // row shows.
        viewHolder.emptyView.setText(emptyBillItem.getEmptyId());
        MethodCostMonitor.record("com.lorrara.android.payment.binder.EmptyBillViewBinder.onBindViewHolder",
                System.currentTimeMillis() - bodyStartMillis);
        // Recorded under the same name as the line above, but measured from method entry.
        MethodCostMonitor.record("com.lorrara.android.payment.binder.EmptyBillViewBinder.onBindViewHolder",
                System.currentTimeMillis() - currentTimeMillis);
    }
}
