/*
 * RecyclerView adapter for order reminders that appends one footer row after the items. Reminder
 * rows bind a switch and show the lead-time row only while the reminder is enabled. Toggling goes
 * to ReminderSwitchListener, and tapping the time row goes to ReminderTimeClickListener.
 */
package reminder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemListAdapter;
import app.util3.DisplayUtils;

import com.lorrara.android.common.beans.OrderReminder;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.views.MESwitch;

public final class ReminderAdapter extends ItemListAdapter {
    /**
     * Lead times in minutes. ReminderTimeClickListener looks the current value up here and uses
     * that index as the checked entry of timeOptionLabels, so the two arrays must stay aligned by
     * position. They have 14 entries, matching the loop bound there.
     */
    public static final int[] AHEAD_TIME_OPTIONS = {10, 30, 60, 120, 180, 240, 300, 360, 420, 480, 540, 600, 660, 720};
    public final String[] timeOptionLabels;

    public ReminderAdapter(Context context) {
        super(context);
        this.timeOptionLabels = this.context.getResources().getStringArray(2130903040);
    }

    // one extra row for the footer
    @Override // androidx.recyclerview.widget.M_2
    public final int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override // androidx.recyclerview.widget.M_2
    public final int getItemViewType(int i) {
        // The last position is the footer. With 3 reminders the count is 4, so position 3 is type
        // 1 and positions 0 to 2 are type 0.
        return i == getItemCount() - 1 ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.M_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OrderReminder orderReminder;
        // Footer rows skip binding entirely.
        if (getItemViewType(i) == 0) {
            ReminderViewHolder reminderViewHolder = (ReminderViewHolder) holder;
            if (i == getItemCount() - 1) {
                orderReminder = null;
            } else {
                orderReminder = (OrderReminder) getItem(i);
            }
            // Listener type 0 selects the reminder-toggle branch, with the holder and the reminder
            // as its two objects.
            reminderViewHolder.switchView.bind(orderReminder.getTitle(), "", orderReminder.isEnabled(), new ReminderSwitchListener(this, reminderViewHolder, orderReminder, 0));
            DisplayUtils.setVisible(orderReminder.isEnabled(), reminderViewHolder.timeRow);
            // The click listener is attached only for enabled reminders; ReminderSwitchListener
            // attaches it when a reminder is switched on later.
            if (orderReminder.isEnabled()) {
                reminderViewHolder.timeText.setText(StringUtils.formatDuration(orderReminder.getAheadTimeInMinute(), this.context));
                reminderViewHolder.timeRow.setOnClickListener(new ReminderTimeClickListener(this, orderReminder, reminderViewHolder));
            }
            // Resets the height to WRAP_CONTENT. A recycled holder may still carry a fixed pixel
            // height set by ExpandAnimatorListener2.
            holder.itemView.getLayoutParams().height = -2;
        }
    }

    @Override // app.di.ItemListAdapter
    public final RecyclerView.ViewHolder createHolder(int i, View view) {
        // Unknown view types yield null.
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            return new FooterViewHolder(view);
        }
        ReminderViewHolder reminderViewHolder = new ReminderViewHolder(view);
        reminderViewHolder.switchView = (MESwitch) view.findViewById(2131362960);
        reminderViewHolder.timeText = (TextView) view.findViewById(2131362824);
        reminderViewHolder.timeRow = (LinearLayout) view.findViewById(2131362823);
        // Pixels added and removed by the expand and collapse animation.
        reminderViewHolder.expandedHeight = DisplayUtils.dpToPxInt(40.0f);
        return reminderViewHolder;
    }

    @Override // app.di.ItemListAdapter
    public final int getLayoutRes(int i) {
        // Maps view type 0 to the reminder row layout and 1 to the footer layout; any other type
        // gives 0.
        if (i == 0) {
            return 2131558635;
        }
        if (i != 1) {
            return 0;
        }
        return 2131558648;
    }
}
