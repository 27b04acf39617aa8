/*
 * Adapts the AddressRemarkScreen composable to a Kotlin Function2 so it can be used as a
 * (Composer, Int) content lambda. The navigator and AddressRemark are captured at construction,
 * and invoke renders the screen with them.
 */
package ui.overlay;

import functions.Function2;

import navigation.Navigator;

import app.state.ComposeNodeUpdater;
import app.state.Composer;

import stdlib.Unit;

public final class CallbackAdapter implements Function2 {

    public final int index;
    public final Navigator owner;
    public final AddressRemark callback;

    public CallbackAdapter(Navigator owner, AddressRemark callback, int index, int type) {
        // The field named index holds the constructor's type argument; the index argument is not
        // stored.
        this.index = type;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int type = index;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();

        // Type 0 and every other value render the same screen with the same flags, so the chosen
        // branch does not change the output.
        switch (type) {
            case 0:
                int changed1 = ComposeNodeUpdater.updateChangedFlags(1);
                AddressRemarkScreenKt.AddressRemarkScreen(owner, callback, composer2, changed1);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeNodeUpdater.updateChangedFlags(1);
                AddressRemarkScreenKt.AddressRemarkScreen(owner, callback, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
