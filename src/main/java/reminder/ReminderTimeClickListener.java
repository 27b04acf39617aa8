/*
 * Opens a single-choice dialog of lead-time labels with the reminder's current lead time
 * preselected. The list is built from the adapter's label array, and the choice is handled by
 * DialogClickListener with type 1, which gets the adapter, the reminder and the holder.
 */
package reminder;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.di.DialogClickListener;
import app.bill.convert.CommonUtils;

import com.lorrara.android.common.beans.OrderReminder;
import com.lorrara.android.common.utils.StringUtils;

import java.text.DecimalFormat;

public final class ReminderTimeClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final OrderReminder reminder;
    public final ReminderViewHolder holder;

    public ReminderTimeClickListener(ReminderAdapter reminderAdapter, OrderReminder orderReminder, ReminderViewHolder reminderViewHolder) {
        this.adapter = reminderAdapter;
        this.reminder = orderReminder;
        this.holder = reminderViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReminderAdapter reminderAdapter = this.adapter;
        // The builder comes from the adapter's context passed through toThemedContext.
        AlertDialog.Builder themedContext = CommonUtils.toThemedContext(reminderAdapter.context);
        String[] labels = reminderAdapter.timeOptionLabels;
        OrderReminder orderReminder = this.reminder;
        int aheadTimeInMinute = orderReminder.getAheadTimeInMinute();
        DecimalFormat decimalFormat = StringUtils.decimalFormat;
        // index of the current lead time in the options, -1 when it is not listed
        int i = 0;
        while (true) {
            // For a lead time of 60 the search stops at index 2; for 45 it runs through all 14
            // options and gives -1, so no item starts checked.
            if (i >= 14) {
                i = -1;
                break;
            } else if (aheadTimeInMinute == ReminderAdapter.AHEAD_TIME_OPTIONS[i]) {
                break;
            } else {
                i++;
            }
        }
        DialogClickListener dialogClickListener = new DialogClickListener(reminderAdapter, orderReminder, this.holder, 1);
        themedContext.setSingleChoiceItems(labels, i, dialogClickListener);
        themedContext.show();
    }
}
