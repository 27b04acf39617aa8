/*
 * Defers a call that passes the captured CartProduct to a one-argument callback; invoke makes that
 * call and returns Unit.INSTANCE.
 */
package app.cart2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.order.model.CartProduct;

public final class RunWithArgAction implements Function0 {

    public final int type;

    public final Function1 callback;

    public final CartProduct cartProduct;

    public RunWithArgAction(Function1 function1, CartProduct cartProduct, int i) {
        this.type = i;
        this.callback = function1;
        this.cartProduct = cartProduct;
    }

    @Override
    public final Object invoke() {
        // The type 0 case and the default case do the same thing, so type has no effect on
        // behaviour.
        switch (this.type) {
            case 0:
                this.callback.invoke(this.cartProduct);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.cartProduct);
                return Unit.INSTANCE;
        }
    }
}
