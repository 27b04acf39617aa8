package dialog;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;

import com.lorrara.android.common.api.responses.NewOrderReminderEditResponse;
import com.lorrara.android.common.beans.OrderReminder;
import com.lorrara.android.common.utils.LogUtils;

/**
 * Result of a reminder edit: the reminder the server answers with is copied into the one the
 * list shows (the switch and the lead time were changed before the request); a failure is
 * logged.
 */
public final class DialogCallback implements ApiCallback {
    public final OrderReminder reminder;
    public final int kind;

    public DialogCallback(OrderReminder reminder, int kind) {
        this.reminder = reminder;
        this.kind = kind;
    }

    @Override
    public void onResult(Object obj) {
        OrderReminder saved = ((NewOrderReminderEditResponse) obj).getData();
        if (saved != null) {
            reminder.setEnabled(saved.isEnabled());
            reminder.setAheadTimeInMinute(saved.getAheadTimeInMinute());
        }
    }

    @Override
    public void onError2(ApiException apiException) {
        LogUtils.logThrowable(apiException);
    }
}
