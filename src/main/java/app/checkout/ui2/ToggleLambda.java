/*
 * Re-calls RechargeComponents.OptionCard with a stored selected flag, title, index, enabled flag,
 * checked-change callback and click callback. invoke needs a composer and an Integer whose value
 * is ignored, and it returns Unit.
 */
package app.checkout.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.RechargeComponents;

public final class ToggleLambda implements Function2 {
    public final boolean selected;
    public final String title;
    public final int index;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Both callbacks are kept as given and reach OptionCard only when invoke runs.
     */
    public ToggleLambda(boolean selected, String title, int index, boolean enabled, Function1 onCheckedChange, Function0 onClick, int changed, int defaults) {
        this.selected = selected;
        this.title = title;
        this.index = index;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed mask is passed with bit 0 set, so 0 becomes 1 and 2 becomes 3. The
        // defaults value is passed through as is.
        RechargeComponents.OptionCard(this.selected, this.title, this.index, this.enabled, this.onCheckedChange, this.onClick, composer, ComposeNodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
