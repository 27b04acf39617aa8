/*
 * On a tap, finds the reminder's current ahead time in AHEAD_TIMES_IN_MINUTE and opens a
 * single-choice dialog with that row checked. Choosing a row sets the reminder's minutes, sends
 * the edit, redraws the holder's time and closes the dialog. The dialog's labels and the times
 * array are matched by index.
 */
package shared.app.main.message;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.bill.convert.CommonUtils;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.OrderReminder;
import com.lorrara.android.message.OrderReminderAdapter;

/**
 * An order reminder's ahead time: a single-choice list of the adapter's times; the chosen one is
 * saved on the server and shown (as the built reminder list's ReminderTimeClickListener).
 */
public class AheadTimeClickListener implements View.OnClickListener {
    private final OrderReminderAdapter adapter;
    private final OrderReminder reminder;
    private final OrderReminderAdapter.NormalViewHolder holder;

    public AheadTimeClickListener(OrderReminderAdapter adapter, OrderReminder reminder, OrderReminderAdapter.NormalViewHolder holder) {
        this.adapter = adapter;
        this.reminder = reminder;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // If the current minutes are not in the array, -1 stays and the dialog opens with no row
        // checked.
        int checked = -1;
        for (int i = 0; i < OrderReminderAdapter.AHEAD_TIMES_IN_MINUTE.length; i++) {
            if (OrderReminderAdapter.AHEAD_TIMES_IN_MINUTE[i] == reminder.getAheadTimeInMinute()) {
                checked = i;
                break;
            }
        }
        AlertDialog.Builder builder = CommonUtils.toThemedContext(adapter.context);
        // which is looked up in AHEAD_TIMES_IN_MINUTE, so aheadTimeLabels must list the same times
        // in the same order and have the same length.
        builder.setSingleChoiceItems(adapter.aheadTimeLabels, checked, (dialog, which) -> {
            reminder.setAheadTimeInMinute(OrderReminderAdapter.AHEAD_TIMES_IN_MINUTE[which]);
            // The result is not waited for; the row shows the new time at once.
            LorraraRequest.editOrderReminder(reminder);
            adapter.setAheadTime(holder, reminder);
            dialog.dismiss();
        });
        builder.show();
    }
}
