package shared.app.main.message;

import android.widget.CompoundButton;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.OrderReminder;
import com.lorrara.android.message.OrderReminderAdapter;
import com.lorrara.android.ui.display.DensityUtil;

/**
 * An order reminder's switch: the reminder is turned on or off on the server (as the built
 * reminder list's switch, ReminderSwitchListener kind 0), and its ahead time shows while it is on.
 */
public class OrderReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final OrderReminderAdapter adapter;
    private final OrderReminderAdapter.NormalViewHolder holder;
    private final OrderReminder reminder;

    public OrderReminderSwitchListener(OrderReminderAdapter adapter, OrderReminderAdapter.NormalViewHolder holder, OrderReminder reminder) {
        this.adapter = adapter;
        this.holder = holder;
        this.reminder = reminder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        reminder.setEnabled(isChecked);
        LorraraRequest.editOrderReminder(reminder);
        DensityUtil.setVisible(isChecked, holder.resultLayout);
        if (isChecked) {
            adapter.setAheadTime(holder, reminder);
        }
    }
}
