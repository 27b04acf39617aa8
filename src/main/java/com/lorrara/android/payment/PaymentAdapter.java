/*
 * Adapts a MultiType list of bill rows for a RecyclerView with sticky section headers. getHeaderId
 * turns each position into a month key taken from the bill's creation time, so bills from the same
 * month get the same id. HeaderHolder holds the header's title and info views, bound through
 * Butterknife when it is constructed. getItem is the shared lookup and returns null when
 * BillUtils.isEmpty reports the items empty.
 */
package com.lorrara.android.payment;

import com.lorrara.android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.collection.SparseArrayCompat;

import perf.trace.method.log.TraceLogger;
import app.ui5.BillUtils;
import com.lorrara.android.common.beans.BillModel;
import modules.app.main.base.model.ListItem;
import modules.app.main.widget.sticky.StickyHeaderAdapter;

import java.util.Calendar;
import java.util.Locale;

import me.drakeet.multitype.MultiTypeAdapter;

public class PaymentAdapter extends MultiTypeAdapter implements StickyHeaderAdapter<PaymentAdapter.HeaderHolder> {
    public LayoutInflater inflater;
    public SparseArrayCompat<Boolean> headerFlags = new SparseArrayCompat<>();

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.info)
        public TextView infoView;
        public View rootView;
        @BindView(R.id.title)
        public TextView titleView;

        /**
         * ButterKnife.bind runs the matching _ViewBinding against rootView2, which fills titleView
         * and infoView before rootView is stored.
         */
        public HeaderHolder(View rootView2) {
            super(rootView2);
            long startMs = System.currentTimeMillis();
            ButterKnife.bind(this, rootView2);
            this.rootView = rootView2;
            TraceLogger.record(startMs, "com.lorrara.android.payment.PaymentAdapter$HeaderHolder.<init>");
        }
    }

    public PaymentAdapter(Context context) {
        super();
        long startMs = System.currentTimeMillis();
        this.inflater = LayoutInflater.from(context);
        TraceLogger.record(startMs, "com.lorrara.android.payment.PaymentAdapter.<init>");
    }

    /**
     * Calendar field 1 is YEAR and field 2 is the zero-based MONTH, so the key is year * 100000 +
     * month + 1. A year value Y in December gives Y * 100000 + 12, and each month of each year
     * maps to a distinct value. Positions whose item is not a BillModel, including the null
     * returned for an empty list, all share header id 0.
     */
    public long getHeaderId(int position) {
        long startMs = System.currentTimeMillis();
        ListItem item = getItem(position);
        if (item instanceof BillModel) {
            long dataStartMs = System.currentTimeMillis();
            // Groups bills by the year and month of their creation time.
            Calendar calendar = Calendar.getInstance(Locale.CHINESE);
            calendar.setTimeInMillis(((BillModel) item).getCreateTime());
            int yearPart = calendar.get(1) * 100000;
            long v = calendar.get(2) + yearPart + 1;
            TraceLogger.recordPair(dataStartMs, "com.lorrara.android.common.utils.DataUtils.getHeaderId", startMs,
                    "com.lorrara.android.payment.PaymentAdapter.getHeaderId");
            return v;
        }
        TraceLogger.record(startMs, "com.lorrara.android.payment.PaymentAdapter.getHeaderId");
        return 0;
    }

    public ListItem getItem(int position) {
        long startMs = System.currentTimeMillis();
        if (BillUtils.isEmpty(getItems())) {
            TraceLogger.record(startMs, "com.lorrara.android.payment.PaymentAdapter.getItem");
            return null;
        }
        // Outside the empty case, an out-of-range position fails in List.get, and an element that
        // is not a ListItem fails the cast.
        ListItem listItem = (ListItem) getItems().get(position);
        TraceLogger.record(startMs, "com.lorrara.android.payment.PaymentAdapter.getItem");
        return listItem;
    }
}
