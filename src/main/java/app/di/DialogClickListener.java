/*
 * Holds three untyped slots whose meaning depends on kind; for kind 1, target is the
 * ReminderAdapter, first the OrderReminder being edited and second that reminder's
 * ReminderViewHolder.
 */
package app.di;

import android.content.DialogInterface;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.OrderReminder;
import com.lorrara.android.common.utils.StringUtils;

import reminder.ReminderAdapter;
import reminder.ReminderViewHolder;

/**
 * Dialog choices. Kind 1, an order reminder's lead time: the chosen option becomes the reminder's
 * lead time, shows in its row and is sent to the server.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public DialogClickListener(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any kind other than 1 does nothing, and the dialog is not dismissed.
        switch (kind) {
            case 1:
                ReminderAdapter adapter = (ReminderAdapter) target;
                OrderReminder reminder = (OrderReminder) first;
                // which is used as an index into AHEAD_TIME_OPTIONS, so the dialog's options line
                // up with that array by position, and an index past its end throws.
                reminder.setAheadTimeInMinute(ReminderAdapter.AHEAD_TIME_OPTIONS[which]);
                ((ReminderViewHolder) second).timeText.setText(StringUtils.formatDuration(reminder.getAheadTimeInMinute(), adapter.context));
                // The row's text is read back from the reminder, so the lead time is set first;
                // the row already shows the new time when the request goes out.
                LorraraRequest.editOrderReminder(reminder);
                dialog.dismiss();
                return;
            default:
        }
    }
}
