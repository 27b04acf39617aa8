package app.cart2;

import kotlinx.collections.immutable.ImmutableList;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth4.UiState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument of cartList so the call can run later with a Composer. The trailing int
 * constructor argument is not stored.
 */
public final class OrderSyncFunction implements Function2 {

    public final UiState uiState;

    public final boolean firstFlag;

    public final ImmutableList items;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final Function0 firstAction;

    public final Function2 itemAction;

    public final Function0 secondAction;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Function1 thirdCallback;

    public final Function3 threeArgCallback;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public final Function1 fourthCallback;

    public final Function0 fifthAction;

    public final Modifier modifier;

    public OrderSyncFunction(UiState uiState, boolean firstFlag, ImmutableList items, boolean secondFlag, boolean thirdFlag, Function0 firstAction, Function2 itemAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function3 threeArgCallback, Function0 thirdAction, Function0 fourthAction, Function1 fourthCallback, Function0 fifthAction, Modifier modifier, int i) {
        this.uiState = uiState;
        this.firstFlag = firstFlag;
        this.items = items;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstAction = firstAction;
        this.itemAction = itemAction;
        this.secondAction = secondAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.threeArgCallback = threeArgCallback;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fourthCallback = fourthCallback;
        this.fifthAction = fifthAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Fields are passed in constructor order, so adding or reordering a parameter must match
        // the cartList signature exactly. obj must be a Composer, and obj2 is not read.
        CartComposables.cartList(this.uiState, this.firstFlag, this.items, this.secondFlag, this.thirdFlag, this.firstAction, this.itemAction, this.secondAction, this.firstCallback, this.secondCallback, this.thirdCallback, this.threeArgCallback, this.thirdAction, this.fourthAction, this.fourthCallback, this.fifthAction, this.modifier, composer, ComposeNodeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
