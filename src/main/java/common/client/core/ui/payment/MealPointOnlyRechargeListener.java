package common.client.core.ui.payment;

import android.widget.CompoundButton;

import app.balance2.NoOpCheckedListener;

import me.drakeet.multitype.ItemViewBinder;

/** The meal point header's only-recharge switch: as the built header's (NoOpCheckedListener). */
public class MealPointOnlyRechargeListener implements CompoundButton.OnCheckedChangeListener {
    private final NoOpCheckedListener listener = new NoOpCheckedListener();

    public MealPointOnlyRechargeListener(ItemViewBinder binder) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged(buttonView, isChecked);
    }
}
