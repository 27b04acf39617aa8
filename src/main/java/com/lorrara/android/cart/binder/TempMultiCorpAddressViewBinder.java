/*
 * Shows TempMultiCorpAddress items as list rows for a BaseRecyclerAdapter. It follows the same
 * path as MultiCorpAddressViewBinder: it inflates the shared address row and binds the views
 * through ButterKnife, then on each bind fills text, colour and icon from the item and attaches a
 * click listener made from this binder and the item. It also holds an AddressSource next to the
 * Listener, and both are public fields that the click listener can reach through the binder. Row
 * text is the item's full address as one string. Timings go to TraceLogger and TimingReporter.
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

import support.app.main.cart.AddressSource;
import support.app.main.cart.listener.TempMultiCorpAddressClickListener;
import com.lorrara.android.common.beans.TempMultiCorpAddress;
import com.lorrara.android.ui.display.DensityUtil;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;
import app.ui5.BillUtils;

import app.adapter.BaseRecyclerAdapter;

public class TempMultiCorpAddressViewBinder extends BaseRecyclerAdapter {
    public interface Listener {
        /** The address picked earlier in the address page was tapped. */
        void onTempAddressClicked(TempMultiCorpAddress address);
    }

    public Listener listener;
    /**
     * Given at construction with the listener; not read inside this class, but public, so code
     * holding this binder, such as the click listener, can use it.
     */
    public AddressSource addressSource;

    public TempMultiCorpAddressViewBinder(Listener listener, AddressSource addressSource) {
        long t = System.currentTimeMillis();
        this.listener = listener;
        this.addressSource = addressSource;
        TraceLogger.log(t, "com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder.<init>");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        long t = System.currentTimeMillis();
        long createStart = System.currentTimeMillis();
        // Same layout as MultiCorpAddressViewBinder, so the address and icon ids must stay in it
        // for both binders.
        View view = inflater.inflate(R.layout.layout_address_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Inner and outer timing of the same call are reported together.
        TraceLogger.logPair(createStart, "com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder.onCreateViewHolder",
                t, "com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder.onCreateViewHolder");
        return holder;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        long t = System.currentTimeMillis();
        // Holder and data must be this binder's ViewHolder and a TempMultiCorpAddress, or the cast
        // throws ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;
        TempMultiCorpAddress item = (TempMultiCorpAddress) data;
        long bindStart = System.currentTimeMillis();
        holder.setupViews(item);
        // Rebuilt per bind so the listener holds the item now in this recycled row.
        BillUtils.setClickListener(holder.itemView, new TempMultiCorpAddressClickListener(this, item));
        TimingReporter.report("com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder.onBindViewHolder", System.currentTimeMillis() - bindStart);
        // Same report name as the line above, timed from method entry so the casts are included.
        TimingReporter.report("com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder.onBindViewHolder", System.currentTimeMillis() - t);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address)
        public TextView addressView;
        @BindView(R.id.icon)
        public ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            long t = System.currentTimeMillis();
            // Generated binding fills both fields; a missing address or icon id fails when the
            // holder is created, not when it is bound.
            ButterKnife.bind(this, itemView);
            TimingReporter.report("com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder$ViewHolder.<init>", System.currentTimeMillis() - t);
        }

        void setupViews(TempMultiCorpAddress addressItem) {
            boolean selected = addressItem.isSelected();
            // Uses the full address as returned, with no formatting, unlike the concatenated
            // pick-up text in the other binder.
            addressView.setText(addressItem.getFullAddress());
            long accessStart = System.currentTimeMillis();
            long t = System.currentTimeMillis();
            // The selected flag picks red over grey and also drives the icon state, so text and
            // icon stay in step.
            addressView.setTextColor(androidx.core.content.ContextCompat.getColor(addressView.getContext(), selected ? R.color.red : R.color.grey));
            DensityUtil.updateIcon(selected, iconView);
            TraceLogger.logPair(t, "com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder$ViewHolder.setupViews",
                    accessStart, "com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder$ViewHolder.access$000");
        }
    }
}
