/*
 * Renders plain String items as title rows in a MultiType list, with each string shown as the text
 * of one title view. onCreateViewHolder inflates the title row layout, and the ViewHolder's
 * constructor binds the view through ButterKnife. onBindViewHolder writes the string into that
 * view. Each method reports its elapsed time to TimingReporter.
 */
package com.lorrara.android.payment.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import perf.timing.method.report.TimingReporter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import com.lorrara.android.R;

public class BillProgressTitleViewBinder extends ItemViewBinder<String, BillProgressTitleViewBinder.ViewHolder> {

    public BillProgressTitleViewBinder() {
        super();
        final long startMills = System.currentTimeMillis();
        TimingReporter.report("com.lorrara.android.payment.binder.BillProgressTitleViewBinder.<init>", System.currentTimeMillis() - startMills);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final long startMills = System.currentTimeMillis();
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // supplies only the layout params.
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_payment_marker_title, parent, false));
        TimingReporter.report("com.lorrara.android.payment.binder.BillProgressTitleViewBinder.onCreateViewHolder", System.currentTimeMillis() - startMills);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String progressTitle) {
        final long startMills = System.currentTimeMillis();
        // The whole item string becomes the title; a null item shows as empty text, as TextView
        // treats null.
        holder.progressTitleView.setText(progressTitle);
        TimingReporter.report("com.lorrara.android.payment.binder.BillProgressTitleViewBinder.onBindViewHolder", System.currentTimeMillis() - startMills);
    }

    /**
     * Holds the title view, which is set by ButterKnife.bind in the constructor before any bind
     * call uses it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressTitleView)
        public TextView progressTitleView;

        public ViewHolder(View itemView) {
            super(itemView);
            final long startMills = System.currentTimeMillis();
            // The lookup resolves to the generated
            // BillProgressTitleViewBinder$ViewHolder_ViewBinding by the nested class's binary
            // name.
            ButterKnife.bind(this, itemView);
            TimingReporter.report("com.lorrara.android.payment.binder.BillProgressTitleViewBinder$ViewHolder.<init>", System.currentTimeMillis() - startMills);
        }
    }
}
