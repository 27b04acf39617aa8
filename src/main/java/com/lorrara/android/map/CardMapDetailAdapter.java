/*
 * Shows a list of RestaurantForMap entries in a RecyclerView, with one fixed row layout for every
 * entry. getContentViewId supplies that layout id, and onCreateViewHolder wraps the given row view
 * in a ViewHolder whose constructor binds its text fields through Butter Knife. onBindViewHolder
 * runs the base class binding first, then copies the item's name, area, transit time and transit
 * type into those fields.
 */
package com.lorrara.android.map;

import com.lorrara.android.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

import com.lorrara.android.common.BaseRecyclerAdapter;
import com.lorrara.android.common.beans.RestaurantForMap;

public class CardMapDetailAdapter extends BaseRecyclerAdapter {
    public CardMapDetailAdapter(Context context) {
        super(context);
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapDetailAdapter.<init>");
    }

    @Override
    public int getContentViewId(int viewType) {
        // viewType is ignored, so every row uses the same layout id.
        TraceLogger.logElapsed(System.currentTimeMillis(), "com.lorrara.android.map.CardMapDetailAdapter.getContentViewId");
        return 2131558580;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        // Two start times are taken and logged as a nested pair under the same label.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        ViewHolder viewHolder = new ViewHolder(view);
        TraceLogger.logElapsedNested(currentTimeMillis2, "com.lorrara.android.map.CardMapDetailAdapter.createViewHolder", currentTimeMillis, "com.lorrara.android.map.CardMapDetailAdapter.createViewHolder");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewHolder viewHolder = (ViewHolder) holder;
        long currentTimeMillis2 = System.currentTimeMillis();
        // The base class binds first. The item at this position is then cast to RestaurantForMap,
        // which throws ClassCastException if the adapter holds an item of another type.
        super.onBindViewHolder(viewHolder, position);
        RestaurantForMap transitPlace = (RestaurantForMap) getItem(position);
        viewHolder.nameView.setText(transitPlace.getName());
        viewHolder.areaView.setText(transitPlace.getArea());
        viewHolder.timeView.setText(transitPlace.getTransitEstimateTime());
        viewHolder.transitView.setText(transitPlace.getTransitType());
        // The inner and outer timings cover almost the same span, and both are reported under one
        // label.
        TimingReporter.report("com.lorrara.android.map.CardMapDetailAdapter.onBindViewHolder", System.currentTimeMillis() - currentTimeMillis2);
        TimingReporter.report("com.lorrara.android.map.CardMapDetailAdapter.onBindViewHolder", System.currentTimeMillis() - currentTimeMillis);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.areaView)
        public TextView areaView;
        @BindView(R.id.nameView)
        public TextView nameView;
        @BindView(R.id.timeView)
        public TextView timeView;
        @BindView(R.id.transitView)
        public TextView transitView;

        public ViewHolder(View view) {
            super(view);
            long currentTimeMillis = System.currentTimeMillis();
            ButterKnife.bind(this, view);
            TimingReporter.report("com.lorrara.android.map.CardMapDetailAdapter$ViewHolder.<init>", System.currentTimeMillis() - currentTimeMillis);
        }
    }
}
