/*
 * Checked-change listener whose callback does nothing, so toggling has no side effect.
 */
package app.balance2;

import android.widget.CompoundButton;

public final class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
