/*
 * Wraps a call to CartComposables.cartList as a two-argument composable lambda. The constructor
 * captures seventeen values. invoke casts its first argument to Composer and passes every captured
 * value in constructor order, followed by the composer and B_2.w(1), then returns Unit.a. Nothing
 * is computed here: the object only carries arguments from where it is built to the point where
 * the composer runs it.
 */
package app.cart2;

import A0.B_2;
import A0.Composer;
import Gf.Unit;
import N0.r_2;
import Uf.Function0;
import Uf.Function1;
import Uf.Function2;

import app.auth4.UiState;

public final class OrderSyncFunction implements Function2 {

    public final UiState uiState;

    public final boolean firstFlag;

    public final th.b_2 items;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final Function0 firstAction;

    public final Function2 itemAction;

    public final Function0 secondAction;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Function1 thirdCallback;

    public final Uf.o_2 threeArgCallback;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public final Function1 fourthCallback;

    public final Function0 fifthAction;

    public final r_2 modifier;

    /**
     * Parameter order must match cartList's parameter order because invoke forwards the fields by
     * position. Several parameters share types such as Function0 and Function1, so swapping two of
     * them still compiles but wires the wrong handler.
     */
    public OrderSyncFunction(UiState uiState, boolean firstFlag, th.b_2 items, boolean secondFlag, boolean thirdFlag, Function0 firstAction, Function2 itemAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Uf.o_2 threeArgCallback, Function0 thirdAction, Function0 fourthAction, Function1 fourthCallback, Function0 fifthAction, r_2 modifier, int i) {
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
        // B_2.w(1) is evaluated again on each invocation, not stored in a field.
        CartComposables.cartList(this.uiState, this.firstFlag, this.items, this.secondFlag, this.thirdFlag, this.firstAction, this.itemAction, this.secondAction, this.firstCallback, this.secondCallback, this.thirdCallback, this.threeArgCallback, this.thirdAction, this.fourthAction, this.fourthCallback, this.fifthAction, this.modifier, composer, B_2.w(1));
        return Unit.a;
    }
}
