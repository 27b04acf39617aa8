/*
 * Lists OrderReminder items in a RecyclerView, with one extra footer row after them. getItemCount
 * adds one to the base count, and getItemViewType marks the last position as type 1, the footer,
 * and every other position as type 0. getContentViewId and onCreateViewHolder use the same two
 * types to pick the layout and the holder. A normal row binds a MESwitch to the reminder's title
 * and enabled state. When the reminder is enabled, setAheadTime fills in its ahead-time text and
 * click handling.
 */
package com.lorrara.android.message;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.common.views.MESwitch;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;
import com.lorrara.android.common.BaseRecyclerAdapter;
import com.lorrara.android.common.beans.OrderReminder;
import com.lorrara.android.common.utils.RichTextUtils;
import shared.app.main.message.AheadTimeClickListener;
import reminder.ReminderListFragment;
import shared.app.main.message.OrderReminderSwitchListener;
import com.lorrara.android.ui.display.DensityUtil;

public class OrderReminderAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, OrderReminder> {
    /**
     * Fourteen ascending minute counts from 10 to 720, built once in the static initializer below.
     */
    public static final int[] AHEAD_TIMES_IN_MINUTE;
    /**
     * Field initializers run after super(context) returns, so this reads whatever the base
     * constructor left in context.
     */
    public final String[] aheadTimeLabels = context.getResources().getStringArray(2130903040);

    static {
        long startMillis = System.currentTimeMillis();
        AHEAD_TIMES_IN_MINUTE = new int[]{10, 30, 60, 120, 180, 240, 300, 360, 420, 480, 540, 600, 660, 720};
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.<clinit>");
    }

    public OrderReminderAdapter(Context context, ReminderListFragment fragment) {
        super(context);
        long startMillis = System.currentTimeMillis();
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.<init>");
    }

    @Override
    public int getContentViewId(int viewType) {
        long startMillis = System.currentTimeMillis();
        // Type 0 maps to the normal row layout, type 1 to the footer layout, and any other type to
        // 0.
        if (viewType != 0) {
            if (viewType != 1) {
                TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.getContentViewId");
                return 0;
            }
            TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.getContentViewId");
            return 2131558637;
        }
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.getContentViewId");
        return 2131558624;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        long startMillis = System.currentTimeMillis();
        // Any type other than 0 or 1 gets a null holder, so getItemViewType must produce only
        // these two.
        if (viewType != 0) {
            if (viewType != 1) {
                TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.createViewHolder");
                return null;
            }
            OrderReminderAdapter.FooterViewHolder footerViewHolder = new OrderReminderAdapter.FooterViewHolder(view);
            TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.createViewHolder");
            return footerViewHolder;
        }
        OrderReminderAdapter.NormalViewHolder holder = new OrderReminderAdapter.NormalViewHolder(view);
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.createViewHolder");
        return holder;
    }

    @Override
    public int getItemCount() {
        long startMillis = System.currentTimeMillis();
        // Example: three reminders give 4 rows, with positions 0 to 2 normal and 3 the footer; an
        // empty list still gives 1 row, the footer alone.
        int result = super.getItemCount() + 1;
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.getItemCount");
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        long startMillis = System.currentTimeMillis();
        int result;
        // getItemCount already counts the footer, so its last index is the footer's position.
        if (position == this.getItemCount() - 1) {
            result = 1;
            TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.getItemViewType");
            return result;
        } else {
            result = 0;
            TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.getItemViewType");
            return result;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        long startMillis = System.currentTimeMillis();
        // Footer rows skip all binding; only the trace is written for them.
        if (this.getItemViewType(position) == 0) {
            OrderReminderAdapter.NormalViewHolder normalViewHolder = (OrderReminderAdapter.NormalViewHolder)holder;
            long getItemStartMillis = System.currentTimeMillis();
            OrderReminder reminder;
            // The last position is the footer and has no item
            if (position == this.getItemCount() - 1) {
                reminder = null;
                TraceLogger.logSince(getItemStartMillis, "com.lorrara.android.message.OrderReminderAdapter.getItem");
            } else {
                reminder = this.getItemAt(position);
                TraceLogger.logSince(getItemStartMillis, "com.lorrara.android.message.OrderReminderAdapter.getItem");
            }
            // Each bind passes a new OrderReminderSwitchListener holding this adapter, the holder
            // and the reminder; the switch's second text is left empty.
            normalViewHolder.switchButton.bindText(reminder.getTitle(), "", reminder.isEnabled(), new OrderReminderSwitchListener(this, normalViewHolder, reminder));
            DensityUtil.setVisible(reminder.isEnabled(), normalViewHolder.resultLayout);
            // Ahead-time text and click handling are set only for enabled reminders, the same flag
            // that was just passed along with resultLayout.
            if (reminder.isEnabled()) {
                this.setAheadTime(normalViewHolder, reminder);
            }

            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each normal row is sized to its
            // content on every bind.
            holder.itemView.getLayoutParams().height = -2;
        }

        TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter.onBindViewHolder");
    }

    /**
     * Fills resultView with the reminder's ahead time in minutes, formatted by RichTextUtils. It
     * also gives resultLayout a click listener that holds this adapter, the reminder and the
     * holder. It is public, so callers can refresh one row without a full rebind.
     */
    public final void setAheadTime(OrderReminderAdapter.NormalViewHolder holder, OrderReminder reminder) {
        long startMillis = System.currentTimeMillis();
        holder.resultView.setText(RichTextUtils.formatMinutes(this.context, reminder.getAheadTimeInMinute()));
        holder.resultLayout.setOnClickListener(new AheadTimeClickListener(this, reminder, holder));
        TimingReporter.report("com.lorrara.android.message.OrderReminderAdapter.setAheadTime", System.currentTimeMillis() - startMillis);
    }

    /**
     * Footer holder with no bound views; its row shows only what the footer layout contains.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            long startMillis = System.currentTimeMillis();
            TraceLogger.logSince(startMillis, "com.lorrara.android.message.OrderReminderAdapter$FooterViewHolder.<init>");
        }
    }

    /**
     * ButterKnife.bind fills the three view fields and mScaleHeight through the binding class
     * above.
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362843)
        public MESwitch switchButton;
        @BindView(2131362714)
        public TextView resultView;
        @BindView(2131362713)
        public LinearLayout resultLayout;
        @BindDimen(2131165801)
        public int mScaleHeight;

        public NormalViewHolder(View itemView) {
            super(itemView);
            long startMillis = System.currentTimeMillis();
            ButterKnife.bind(this, itemView);
            TimingReporter.report("com.lorrara.android.message.OrderReminderAdapter$NormalViewHolder.<init>",
                    System.currentTimeMillis() - startMillis);
        }
    }
}
