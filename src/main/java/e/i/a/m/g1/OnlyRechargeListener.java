package e.i.a.m.g1;

import android.widget.CompoundButton;

import com.lorrara.android.payment.binder.UserBalanceHeaderViewBinder;

/** The user balance header's only-recharge switch: its state goes to the binder's ChangeListener. */
public class OnlyRechargeListener implements CompoundButton.OnCheckedChangeListener {
    private final UserBalanceHeaderViewBinder binder;

    public OnlyRechargeListener(UserBalanceHeaderViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binder.changeListener.change(isChecked);
    }
}
