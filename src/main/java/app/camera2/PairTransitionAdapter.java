/*
 * Adapts a composable call to a Kotlin Function2, so a PairHolder controller panel can be passed
 * wherever Compose expects a (Composer, Int) content lambda. The constructor captures the holder,
 * modifier, two long values, scale, offset and end callback. invoke forwards all of them to
 * ShowControllerPanel.
 */
package app.camera2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.PopupComposablesKt;

import kotlin.Unit;

public final class PairTransitionAdapter implements Function2 {

    public final PairHolder owner;
    public final Modifier state;
    public final long from;
    public final long to;
    public final float scale;
    public final float offset;
    public final Function0 onEnd;


    public PairTransitionAdapter(PairHolder owner, Modifier state, long from, long to, float scale, float offset, Function0 onEnd, int index) {
        this.owner = owner;
        this.state = state;
        this.from = from;
        this.to = to;
        this.scale = scale;
        this.offset = offset;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();

        // The incoming changed value is not used; the flags come from a fixed constant passed
        // through updateChangedFlags.
        int changed2 = ComposeNodeUpdater.updateChangedFlags(1572865);
        PopupComposablesKt.ShowControllerPanel(
            owner, state, from, to, scale, offset, onEnd, composer2, changed2);

        return Unit.INSTANCE;
    }
}
