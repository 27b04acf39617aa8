/*
 * Forwards a cart item's id, together with its origin product, to a two-argument callback. This
 * happens only when getOriginProduct returns a non-null product; otherwise invoke does nothing.
 * The type 0 branch and the default branch behave identically, and both return Unit.INSTANCE.
 */
package app.cart2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.order.model.CartProduct;
import app.order.model.Product;

public final class ForwardIfRequestAction implements Function0 {

    public final int type;

    public final CartProduct cartProduct;

    public final Function2 callback;

    public ForwardIfRequestAction(CartProduct cartProduct, Function2 function2, int i) {
        this.type = i;
        this.cartProduct = cartProduct;
        this.callback = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                CartProduct cartProduct = this.cartProduct;
                Product product = cartProduct.getOriginProduct();
                // A null origin product is skipped without notice, so the callback never receives
                // null as its second argument.
                if (product != null) {
                    this.callback.invoke(cartProduct.getId(), product);
                }
                return Unit.INSTANCE;
            default:
                CartProduct cartProduct2 = this.cartProduct;
                Product product2 = cartProduct2.getOriginProduct();
                if (product2 != null) {
                    this.callback.invoke(cartProduct2.getId(), product2);
                }
                return Unit.INSTANCE;
        }
    }
}
