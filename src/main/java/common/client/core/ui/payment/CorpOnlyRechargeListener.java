package common.client.core.ui.payment;

import android.widget.CompoundButton;

import app.balance2.SwitchModeListener;

import me.drakeet.multitype.ItemViewBinder;

/** The corporate balance header's only-recharge switch: as the built header's (SwitchModeListener mode 0). */
public class CorpOnlyRechargeListener implements CompoundButton.OnCheckedChangeListener {
    private final SwitchModeListener listener;

    public CorpOnlyRechargeListener(ItemViewBinder binder) {
        this.listener = new SwitchModeListener(binder, 0);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged(buttonView, isChecked);
    }
}
