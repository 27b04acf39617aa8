/*
 * Renders unpaid orders in a ListView, one row per CorpOrderUser from the list given at
 * construction. getView reuses rows through a ViewHolder kept in the view tag. It then fills the
 * title, formatted target time and checked state, and attaches an info listener bound to that
 * row's order. It only reads item state.
 */
package com.lorrara.android.pay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.common.views.CustomTwoFontTextView;

import app.di.ListAdapterBase;
import com.lorrara.android.common.beans.CorpOrderUser;
import shared.app.main.common.utils.DateFormatUtils;
import com.lorrara.android.common.utils.ViewUtils;
import core.app.main.listener.InfoClickListener;
import com.lorrara.android.ui.display.DensityUtil;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import java.util.List;

public class UnpaidOrderListViewAdapter extends ListAdapterBase<CorpOrderUser> {
    /**
     * Pixel size for 17 dp, converted once in the constructor instead of per row, and passed to
     * expandTouchArea for every info icon.
     */
    public final int iconSize;

    public UnpaidOrderListViewAdapter(Context context, List<CorpOrderUser> list) {
        super(context);
        long t1 = System.currentTimeMillis();
        setItems(list);
        this.iconSize = DensityUtil.dpToPx(17.0F);
        TraceLogger.logElapsed(t1, "com.lorrara.android.pay.UnpaidOrderListViewAdapter.<init>");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        long t1 = System.currentTimeMillis();
        ViewHolder holder;
        // With no recycled row, inflate one and keep its holder in the tag, so later reuses of
        // this row skip the id lookups.
        if (convertView == null) {
            convertView = this.inflater.inflate(2131558643, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The cast relies on each recycled row having been inflated in the branch above with
            // its holder tag.
            holder = (ViewHolder) convertView.getTag();
        }
        CorpOrderUser orderUser = getItem(position);
        holder.titleView.setText(orderUser.getTitle());
        long targetTime = orderUser.getTargetTime();
        long t2 = System.currentTimeMillis();
        String showDate = DateFormatUtils.formatShowDate(targetTime);
        TimingReporter.report("com.lorrara.android.common.utils.DataUtils.getShowDate", System.currentTimeMillis() - t2);
        holder.timeView.setTextWithColonAndHyphen(showDate);
        // Set on every bind because otherwise a recycled row keeps the checked state of the item
        // it showed before.
        holder.checkView.setChecked(orderUser.hasSelected());
        ViewUtils.expandTouchArea(holder.infoView, this.iconSize);
        // A new listener on each bind ties the icon to the current item; keeping the old one would
        // open the order the row showed previously.
        holder.infoView.setOnClickListener(new InfoClickListener(this, orderUser));
        TimingReporter.report("com.lorrara.android.pay.UnpaidOrderListViewAdapter.getView", System.currentTimeMillis() - t1);
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.check_view)
        public CheckBox checkView;
        @BindView(R.id.info_view)
        public ImageView infoView;
        @BindView(R.id.time_view)
        public CustomTwoFontTextView timeView;
        @BindView(R.id.title_view)
        public TextView titleView;

        public ViewHolder(View view) {
            long t1 = System.currentTimeMillis();
            ButterKnife.bind(this, view);
            TimingReporter.report("com.lorrara.android.pay.UnpaidOrderListViewAdapter$ViewHolder.<init>", System.currentTimeMillis() - t1);
        }
    }

}
