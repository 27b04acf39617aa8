/*
 * Checked-change listener whose behavior is chosen by an int mode fixed at construction. The
 * no-argument constructor uses mode 3. The other constructor stores the given mode and does not
 * keep its adapter argument.
 */
package app.balance2;

import android.widget.CompoundButton;

import com.lorrara.android.common.views.MESwitch;

import me.drakeet.multitype.ItemViewBinder;

public final class SwitchModeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public SwitchModeListener() {
        this.mode = 3;
    }

    public SwitchModeListener(ItemViewBinder adapter, int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Modes 0, 1 and 2 return without any effect. Any other mode, including the default 3,
        // reaches the branch below.
        switch(this.mode) {
            case 0:
            case 1:
            case 2: {
                break;
            }
            default: {
                // only reads the switch constant
                int timeout = MESwitch.TIMEOUT_SHORT;
                break;
            }
        }
    }

    private void handleOff(CompoundButton buttonView, boolean isChecked) {
    }

    private void handleOn(CompoundButton buttonView, boolean isChecked) {
    }

    private void handleToggle(CompoundButton buttonView, boolean isChecked) {
    }
}
