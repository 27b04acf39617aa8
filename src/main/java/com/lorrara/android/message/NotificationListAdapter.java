/*
 * Shows NotificationModel items in a RecyclerView. Each row gets a title, a body, a date label
 * measured against the device's current day, and click and long-click handlers; the body is rich
 * text for the "notice" type and plain text otherwise. setIndex stores one position and rebinds
 * every row, and when that position is bound it fades in once and index returns to -1. Most
 * methods note their start time and report to TraceLogger or TimingReporter under a fixed method
 * name, which does not change what they return.
 */
package com.lorrara.android.message;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.common.MyApplication;

import app.ui5.BillUtils;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;
import com.lorrara.android.common.BaseRecyclerAdapter;
import com.lorrara.android.common.beans.NotificationModel;
import shared.app.main.common.utils.DateFormatUtils;
import com.lorrara.android.common.utils.RichTextUtils;
import shared.app.main.message.NotificationClickListener;
import shared.app.main.message.NotificationLongClickListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public class NotificationListAdapter extends BaseRecyclerAdapter {
    /**
     * -1 means no row is waiting to fade in, since real positions start at 0.
     */
    public int index = -1;
    public final Animation highlightAnimation;
    public NotificationListAdapter.ActionListener listener;

    public NotificationListAdapter(Context context) {
        super(context);
        long startMillis = System.currentTimeMillis();
        this.highlightAnimation = AnimationUtils.loadAnimation(context, 2130772016);
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.NotificationListAdapter.<init>");
    }

    @Override
    public int getContentViewId(int viewType) {
        // The start time is taken in the same call, so the reported span is near zero; every view
        // type gets the one layout id below.
        TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.message.NotificationListAdapter.getContentViewId");
        return 2131558617;
    }

    public void setIndex(int index) {
        long startMillis = System.currentTimeMillis();
        this.index = index;
        // A full rebind is what lets onBindViewHolder meet the new index at that position,
        // wherever the row is on screen.
        this.notifyDataSetChanged();
        TimingReporter.report("com.lorrara.android.message.NotificationListAdapter.setIndex", System.currentTimeMillis() - startMillis);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        long startMillis = System.currentTimeMillis();
        long createStartMillis = System.currentTimeMillis();
        NotificationListAdapter.ViewHolder holder = new NotificationListAdapter.ViewHolder(view);
        TraceLogger.logSinceBoth(createStartMillis, "com.lorrara.android.message.NotificationListAdapter.createViewHolder",
                startMillis, "com.lorrara.android.message.NotificationListAdapter.createViewHolder");
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        long startMillis = System.currentTimeMillis();
        final ViewHolder holder = (ViewHolder) viewHolder;
        long bindStartMillis = System.currentTimeMillis();
        // Items come from the base adapter's list and are cast to NotificationModel, so that list
        // must hold only this type.
        final NotificationModel notification = (NotificationModel)this.getItemAt(position);
        holder.titleView.setText(notification.getTitle());
        boolean isNotice = "notice".equals(notification.getType());
        if (isNotice) {
            RichTextUtils.setRichText(holder.contentView, notification.getContent(), notification.getCorpNamespace(), true);
        } else {
            holder.contentView.setText(notification.getContent());
        }

        // New listeners are made on every bind, each holding this adapter, the item and the
        // holder, so a recycled row never acts on the item it showed before.
        BillUtils.setClickListener(holder.itemView, new NotificationClickListener(this, notification, holder));
        holder.itemView.setOnLongClickListener(new NotificationLongClickListener(this, notification, holder));

        // Today / yesterday get a relative label, older messages a full date
        TextView dateView = holder.dateView;
        long timestamp = notification.getTimestamp();
        DateFormatSymbols symbols = DateFormatUtils.dateFormatSymbols;
        long formatStartMillis = System.currentTimeMillis();
        long dayMillis = TimeUnit.DAYS.toMillis(1L);
        long now = System.currentTimeMillis();
        long startOfDayStartMillis = System.currentTimeMillis();
        // Start of today is a GregorianCalendar in the default time zone set to now, with Calendar
        // fields 11 to 14 (hour of day, minute, second, millisecond) set to zero.
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(now);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long startOfToday = calendar.getTimeInMillis();
        TraceLogger.logSince(startOfDayStartMillis, "com.lorrara.android.common.utils.MyDateUtils.getStartTimeOfDay");
        String dateText;
        // Example: at 15:00, a 09:30 message from today takes the first string resource with its
        // time. One from 20:00 the evening before is at or after startOfToday minus 24 hours and
        // takes the second. Anything older gets the full pattern. Timestamps later than now also
        // land in the first branch.
        if (timestamp >= startOfToday) {
            dateText = MyApplication.formatString(2131821165, DateFormatUtils.formatTime(timestamp));
            TraceLogger.logSince(formatStartMillis, "com.lorrara.android.common.utils.MyDateUtils.formatDateForMsg");
        } else if (timestamp >= startOfToday - dayMillis) {
            dateText = MyApplication.formatString(2131821235, DateFormatUtils.formatTime(timestamp));
            TraceLogger.logSince(formatStartMillis, "com.lorrara.android.common.utils.MyDateUtils.formatDateForMsg");
        } else {
            dateText = DateFormatUtils.format("yyyy-MM-dd HH:mm", timestamp);
            TraceLogger.logSince(formatStartMillis, "com.lorrara.android.common.utils.MyDateUtils.formatDateForMsg");
        }
        dateView.setText(dateText);
        // Both branches set all four compound drawables, so a recycled holder never keeps the
        // other type's icons; non-notice titles get one drawable at the start and one at the end.
        if (isNotice) {
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(2131231065, 0, 2131231057, 0);
        }

        if (position == this.index) {
            // Alpha goes from 0 to 1 over 300 ms; resetting index afterwards keeps later rebinds
            // of the same position from fading again.
            holder.itemView.setAlpha(0.0F);
            holder.itemView.animate().alpha(1.0F).setDuration(300L).start();
            this.index = -1;
        }

        TraceLogger.logSinceBoth(bindStartMillis, "com.lorrara.android.message.NotificationListAdapter.onBindViewHolder",
                startMillis, "com.lorrara.android.message.NotificationListAdapter.onBindViewHolder");
    }

    /**
     * ButterKnife.bind in the constructor fills the three TextView fields through the binding
     * class above, so they are set before any bind call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362921)
        public TextView titleView;
        @BindView(2131362081)
        public TextView contentView;
        @BindView(2131362126)
        public TextView dateView;

        public ViewHolder(View view) {
            super(view);
            long startMillis = System.currentTimeMillis();
            ButterKnife.bind(this, view);
            TimingReporter.report("com.lorrara.android.message.NotificationListAdapter$ViewHolder.<init>",
                    System.currentTimeMillis() - startMillis);
        }
    }

    /**
     * Callback pair for a tap and a long press, each given the touched NotificationModel.
     */
    public interface ActionListener {
        void onItemClick(NotificationModel m);

        void onItemLongClick(NotificationModel m);
    }
}
