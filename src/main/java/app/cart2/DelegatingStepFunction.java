package app.cart2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DelegatingStepFunction implements Function2 {

    public final int variant;

    public final CartBarState state;

    public final boolean flag;

    public final Function0 onClick;

    public final Function2 content;

    public final Modifier modifier;

    /**
     * Only the seventh argument is kept, as variant. The sixth argument is not stored.
     */
    public DelegatingStepFunction(CartBarState cartBarState, boolean flag, Function0 onClick, Function2 content, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.state = cartBarState;
        this.flag = flag;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CartBarState cartBarState = this.state;
        boolean flag = this.flag;
        Function2 content = this.content;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        // Every variant value reaches the same cartBar call with the same arguments. obj must be a
        // Composer, and obj2 is not read.
        switch (i) {
            case 0:
                CartComposables.cartBar(cartBarState, flag, onClick, content, modifier, (Composer) obj, ComposeNodeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                CartComposables.cartBar(cartBarState, flag, onClick, content, modifier, (Composer) obj, ComposeNodeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CartComposables.cartBar(cartBarState, flag, onClick, content, modifier, (Composer) obj, ComposeNodeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
