/*
 * Shows MultiCorpAddress items as rows of a BaseRecyclerAdapter-based list. createViewHolder
 * inflates the shared address row and lets ButterKnife fill the holder's views. bindViewHolder
 * casts the generic holder and data, fills the row through setupViews, and attaches a click
 * listener built from this binder and the item, which gives that listener access to the public
 * Listener field. The item's selected flag drives both the text colour and the icon. Each step's
 * timing goes to TraceLogger or TimingReporter.
 */
package com.lorrara.android.cart.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;

import support.app.main.cart.listener.MultiCorpAddressClickListener;
import com.lorrara.android.common.beans.MultiCorpAddress;
import com.lorrara.android.ui.display.DensityUtil;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;
import app.ui5.BillUtils;

import app.adapter.BaseRecyclerAdapter;

public class MultiCorpAddressViewBinder extends BaseRecyclerAdapter {


    public interface Listener {
        /** A recent address row was tapped. */
        void onAddressClicked(MultiCorpAddress address);
    }

    /**
     * Set only by the constructor; reachable by the click listener built in bindViewHolder, which
     * receives this binder.
     */
    public Listener listener;

    public MultiCorpAddressViewBinder(Listener listener) {
        long t = System.currentTimeMillis();
        this.listener = listener;
        TraceLogger.log(t, "com.lorrara.android.cart.binder.MultiCorpAddressViewBinder.<init>");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        long t = System.currentTimeMillis();
        long createStart = System.currentTimeMillis();
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = inflater.inflate(R.layout.layout_address_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Inner and outer timing of the same call are reported together.
        TraceLogger.logPair(createStart, "com.lorrara.android.cart.binder.MultiCorpAddressViewBinder.onCreateViewHolder",
                t, "com.lorrara.android.cart.binder.MultiCorpAddressViewBinder.onCreateViewHolder");
        return holder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        long t = System.currentTimeMillis();
        // The casts assume the adapter pairs this binder with holders it created and
        // MultiCorpAddress data; anything else throws ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;
        MultiCorpAddress item = (MultiCorpAddress) data;
        long bindStart = System.currentTimeMillis();
        holder.setupViews(item);
        // A new listener is made on every bind so a recycled row carries the item it now shows,
        // not the one it showed before.
        BillUtils.setClickListener(holder.itemView, new MultiCorpAddressClickListener(this, item));
        TimingReporter.report("com.lorrara.android.cart.binder.MultiCorpAddressViewBinder.onBindViewHolder", System.currentTimeMillis() - bindStart);
        // Reported under the same name as the line above, but measured from entry, so it also
        // covers the casts.
        TimingReporter.report("com.lorrara.android.cart.binder.MultiCorpAddressViewBinder.onBindViewHolder", System.currentTimeMillis() - t);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address)
        public TextView addressView;
        @BindView(R.id.icon)
        public ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            long t = System.currentTimeMillis();
            // Fills addressView and iconView through the generated ViewHolder_ViewBinding; a
            // layout lacking either id fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
            TimingReporter.report("com.lorrara.android.cart.binder.MultiCorpAddressViewBinder$ViewHolder.<init>", System.currentTimeMillis() - t);
        }

        void setupViews(MultiCorpAddress addressItem) {
            boolean selected = addressItem.isSelected();
            // Location and remark are joined with no separator, e.g. "Gate A" and "(north)" give
            // "Gate A(north)"; a null from either getter prints as "null".
            addressView.setText(String.format("%s%s", addressItem.getPickUpLocation(), addressItem.getRemark()));
            long accessStart = System.currentTimeMillis();
            long t = System.currentTimeMillis();
            // Selected rows use red and the others grey; the same flag picks the icon state in
            // DensityUtil.updateIcon.
            addressView.setTextColor(androidx.core.content.ContextCompat.getColor(addressView.getContext(), selected ? R.color.red : R.color.grey));
            DensityUtil.updateIcon(selected, iconView);
            TraceLogger.logPair(t, "com.lorrara.android.cart.binder.MultiCorpAddressViewBinder$ViewHolder.setupViews",
                    accessStart, "com.lorrara.android.cart.binder.MultiCorpAddressViewBinder$ViewHolder.access$000");
        }

    }

}
