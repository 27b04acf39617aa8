/*
 * Shows a DishRemark as a read-only row of dish name and remark, as one item type of a
 * BaseRecyclerAdapter. createViewHolder inflates readonly_remark_item_view, and the ViewHolder
 * binds its two TextViews. bindViewHolder only writes text, so no listeners or tags carry over
 * when a holder is reused for another row.
 */
package com.lorrara.android.order.remark;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;

import com.lorrara.android.common.beans.DishRemark;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import app.adapter.BaseRecyclerAdapter;

public class DishRemarkViewBinder extends BaseRecyclerAdapter {

    public DishRemarkViewBinder() {
        long startTime = System.currentTimeMillis();
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.DishRemarkViewBinder.<init>");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        long startTime = System.currentTimeMillis();
        long createStartTime = System.currentTimeMillis();
        // false for attachToRoot leaves adding the row to the RecyclerView.
        View view = inflater.inflate(R.layout.readonly_remark_item_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        TraceLogger.logElapsedPair(createStartTime, "com.lorrara.android.order.remark.DishRemarkViewBinder.onCreateViewHolder",
                startTime, "com.lorrara.android.order.remark.DishRemarkViewBinder.onCreateViewHolder");
        return holder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        long startTime = System.currentTimeMillis();
        ViewHolder holder = (ViewHolder) viewHolder;
        DishRemark remark = (DishRemark) item;
        long bindStartTime = System.currentTimeMillis();
        holder.nameView.setText(remark.getDishName());
        // Reads getRemark, not getLocalRemark as the editable row does.
        String remarkStr = remark.getRemark();
        // TextUtils.isEmpty is true for both null and "", so either one shows the not-entered
        // string. A remark of " " is not empty and is shown as it is.
        if (TextUtils.isEmpty(remarkStr)) {
            holder.remarkView.setText(R.string.not_entered);
        } else {
            holder.remarkView.setText(remarkStr);
        }
        TraceLogger.logElapsedPair(bindStartTime, "com.lorrara.android.order.remark.DishRemarkViewBinder.onBindViewHolder",
                startTime, "com.lorrara.android.order.remark.DishRemarkViewBinder.onBindViewHolder");
    }

    /**
     * Fields are assigned by ButterKnife.bind in the constructor, before the holder is returned
     * for binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView nameView;
        @BindView(R.id.remark)
        public TextView remarkView;

        public ViewHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            ButterKnife.bind(this, itemView);
            TimingReporter.report("com.lorrara.android.order.remark.DishRemarkViewBinder$ViewHolder.<init>",
                    System.currentTimeMillis() - startTime);
        }
    }
}
