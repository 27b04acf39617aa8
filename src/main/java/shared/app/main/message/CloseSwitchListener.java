/*
 * On a switch change, sets the meal-ready setting first, then sends an AppConfigRequest wrapped in
 * a BoolSingle. The result is mapped through ClosetReminderChain with the account session.
 * SwitchRollback observes it and, on failure, restores both the setting and the switch.
 */
package shared.app.main.message;

import android.widget.CompoundButton;

import com.lorrara.android.common.api.requests.AppConfigRequest;
import com.lorrara.android.common.api.requests.ClosetReminderChain;
import com.lorrara.android.common.beans.MealReadyReminder;

import app.di.AccountSession;
import app.vector.BoolSingle;
import io.reactivex.SingleObserver;

/**
 * The push settings page's closet (meal-ready) reminder switch: sends the new state and stores it,
 * as the reminder page's meal-ready switch does.
 */
public final class CloseSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SingleObserver observer;
    public final MealReadyReminder setting;

    public CloseSwitchListener(SingleObserver observer, MealReadyReminder setting) {
        this.observer = observer;
        this.setting = setting;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The model changes before the request; the rollback runnable sets !isChecked back if the
        // request fails.
        setting.setEnabled(isChecked);
        // The session is taken from the button's context at change time.
        AccountSession session = AccountSession.getInstance(buttonView.getContext());
        new BoolSingle(new AppConfigRequest(setting, isChecked, 1), 1).map(new ClosetReminderChain(session, 2))
                .subscribe(new SwitchRollback(buttonView, isChecked, () -> setting.setEnabled(!isChecked)));
    }
}
