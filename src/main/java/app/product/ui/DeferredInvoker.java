/*
 * Turns a one-argument function into a no-argument one by binding a Product. Kinds 0 to 5 pass the
 * product itself and return the function's result cast to Boolean. Kind 6 and every other kind
 * pass the product's id, discard the function's result and return Unit.
 */
package app.product.ui;

import app.order.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
    public final int kind;
    public final Function1 function;
    public final Product product;

    public DeferredInvoker(Function1 function, Product product, int kind) {
        this.kind = kind;
        this.function = function;
        this.product = product;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean valueOf = (Boolean) this.function.invoke(this.product);
                // A null result fails with NullPointerException here, and a non-Boolean result
                // fails at the cast, so these branches return only a non-null Boolean.
                valueOf.booleanValue();
                return valueOf;
            case 1:
                Boolean valueOf2 = (Boolean) this.function.invoke(this.product);
                valueOf2.booleanValue();
                return valueOf2;
            case 2:
                Boolean valueOf3 = (Boolean) this.function.invoke(this.product);
                valueOf3.booleanValue();
                return valueOf3;
            case 3:
                Boolean valueOf4 = (Boolean) this.function.invoke(this.product);
                valueOf4.booleanValue();
                return valueOf4;
            case 4:
                Boolean valueOf5 = (Boolean) this.function.invoke(this.product);
                valueOf5.booleanValue();
                return valueOf5;
            case 5:
                Boolean valueOf6 = (Boolean) this.function.invoke(this.product);
                valueOf6.booleanValue();
                return valueOf6;
            case 6:
                // The id from getProductId is passed, not the Product object.
                this.function.invoke(this.product.getProductId());
                return Unit.INSTANCE;
            default:
                this.function.invoke(this.product.getProductId());
                return Unit.INSTANCE;
        }
    }
}
