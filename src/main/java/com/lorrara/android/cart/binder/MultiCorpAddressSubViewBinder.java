/*
 * Binds rows of a corp's address list. Each row shows an address name, and its text colour and
 * icon depend on whether the item is selected. On every bind the row gets a click listener built
 * from this binder and the current item. AddressSelectListener is the interface the owner supplies
 * for receiving a chosen address.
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

import androidx.core.content.ContextCompat;

import com.lorrara.android.ui.display.DensityUtil;
import com.lorrara.android.common.beans.MultiCorpAddressSub;
import lib.app.main.ui.cart.AddressClickListener;
import app.ui5.BillUtils;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import me.drakeet.multitype.ItemViewBinder;

public class MultiCorpAddressSubViewBinder extends ItemViewBinder {
    /**
     * Supplied at construction and kept for the row click listeners built during bind.
     */
    public AddressSelectListener listener;

    public interface AddressSelectListener {
        /** An address row of the corp's list was tapped. */
        void onAddressSelected(MultiCorpAddressSub address);
    }

    public MultiCorpAddressSubViewBinder(AddressSelectListener listener) {
        super();
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder.<init>");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        long currentTimeMillis = System.currentTimeMillis();
        long createStartTime = System.currentTimeMillis();
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = inflater.inflate(2131558589, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        TraceLogger.logNestedSince(createStartTime,
                "com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder.onCreateViewHolder", currentTimeMillis,
                "com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder.onCreateViewHolder");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewHolder viewHolder = (ViewHolder) holder;
        MultiCorpAddressSub address = (MultiCorpAddressSub) item;
        long bindStartTime = System.currentTimeMillis();
        // The selection flag is read once and drives both the text colour and the icon, so the two
        // always agree for a given bind.
        boolean isSelected = address.isSelected();
        viewHolder.addressView.setText(address.getName());
        long startTime = System.currentTimeMillis();
        long setColorStartTime = System.currentTimeMillis();
        // For example, a selected item takes the first colour id and an unselected item takes the
        // second. Both are resolved through the address view's context.
        int color = ContextCompat.getColor(viewHolder.addressView.getContext(), isSelected ? 2131100342 : 2131099818);
        viewHolder.addressView.setTextColor(color);
        DensityUtil.updateSelectedIcon(isSelected, viewHolder.iconView);
        TraceLogger.logNestedSince(setColorStartTime,
                "com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder$ViewHolder.setupViews", startTime,
                "com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder$ViewHolder.access$000");
        // A new listener is built on every bind with the item shown now, so a recycled row is tied
        // to its current address.
        BillUtils.setClickListener(viewHolder.itemView, new AddressClickListener(this, address));
        // Two durations are reported under the same name. One is measured from bindStartTime and
        // one from the method's start, and the two are taken only moments apart.
        TimingReporter.report("com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder.onBindViewHolder",
                System.currentTimeMillis() - bindStartTime);
        TimingReporter.report("com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder.onBindViewHolder",
                System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Holds the address text and the selection icon. ButterKnife.bind fills both in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362921)
        public TextView addressView;
        @BindView(R.id.iconView)
        public ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            long startTime = System.currentTimeMillis();
            ButterKnife.bind(this, itemView);
            TimingReporter.report("com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder$ViewHolder.<init>", System.currentTimeMillis() - startTime);
        }
    }
}
