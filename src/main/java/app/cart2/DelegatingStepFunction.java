/*
 * Adapts a cart bar into a two-argument composable lambda. invoke casts its first argument to
 * Composer and calls CartComposables.cartBar with the captured state, flag, click handler, content
 * and modifier, then returns Unit.a. All three variant branches make the same call, so variant
 * does not change the result.
 */
package app.cart2;

import A0.B_2;
import A0.Composer;
import Gf.Unit;
import N0.r_2;
import Uf.Function0;
import Uf.Function2;

public final class DelegatingStepFunction implements Function2 {

    public final int variant;

    public final CartBarState state;

    public final boolean flag;

    public final Function0 onClick;

    public final Function2 content;

    public final r_2 modifier;

    public DelegatingStepFunction(CartBarState cartBarState, boolean flag, Function0 onClick, Function2 content, r_2 modifier, int i, int i2) {
        this.variant = i2;
        this.state = cartBarState;
        this.flag = flag;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each field is copied to a local first, so every case passes the same five values to
        // cartBar.
        int i = this.variant;
        CartBarState cartBarState = this.state;
        boolean flag = this.flag;
        Function2 content = this.content;
        r_2 modifier = this.modifier;
        Function0 onClick = this.onClick;
        switch (i) {
            case 0:
                CartComposables.cartBar(cartBarState, flag, onClick, content, modifier, (Composer) obj, B_2.w(1));
                return Unit.a;
            case 1:
                CartComposables.cartBar(cartBarState, flag, onClick, content, modifier, (Composer) obj, B_2.w(1));
                return Unit.a;
            default:
                CartComposables.cartBar(cartBarState, flag, onClick, content, modifier, (Composer) obj, B_2.w(1));
                return Unit.a;
        }
    }
}
