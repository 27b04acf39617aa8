/*
 * On a switch change, sets the card reminder setting, then sends it to "/cardreminders/edit"
 * through createSuffixFlowOnce. SwitchRollback undoes the setting and the switch if the request
 * fails.
 */
package shared.app.main.message;

import android.widget.CompoundButton;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.CardReminder;

import app.balance.TaggedDelegate;
import io.reactivex.SingleObserver;
import shared.RequestHelper;

/**
 * The push settings page's pay reminder switch: sends the new state through /cardreminders/edit,
 * as the reminder page's card switch does.
 */
public final class PaySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SingleObserver observer;
    public final CardReminder setting;

    public PaySwitchListener(SingleObserver observer, CardReminder setting) {
        this.observer = observer;
        this.setting = setting;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setting.setEnabled(isChecked);
        // Each change builds a new LorraraRequest, because it runs as an AsyncTask and one of
        // those can execute only once.
        RequestHelper.createSuffixFlowOnce(new LorraraRequest(7), "/cardreminders/edit", new TaggedDelegate(setting, 20))
                .subscribe(new SwitchRollback(buttonView, isChecked, () -> setting.setEnabled(!isChecked)));
    }
}
