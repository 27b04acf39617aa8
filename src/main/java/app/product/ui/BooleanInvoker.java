/*
 * Turns a two-argument callback into a one-argument Boolean callback by binding a Product. Kinds
 * 0, 2, 4, 6, 8 and 10 call the callback with (product, flag); every other kind, including
 * negative values and values above 10, calls it with (flag, product).
 */
package app.product.ui;

import app.order.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanInvoker implements Function1 {
    public final int kind;
    public final Function2 function;
    public final Product product;

    public BooleanInvoker(Function2 function, Product product, int kind) {
        this.kind = kind;
        this.function = function;
        this.product = product;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Boolean argument, before the callback runs.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        switch (this.kind) {
            case 0:
                // For example, kind 4 with input true calls function(product, TRUE).
                this.function.invoke(this.product, Boolean.valueOf(booleanValue));
                break;
            case 1:
                this.function.invoke(Boolean.valueOf(booleanValue), this.product);
                break;
            case 2:
                this.function.invoke(this.product, Boolean.valueOf(booleanValue));
                break;
            case 3:
                this.function.invoke(Boolean.valueOf(booleanValue), this.product);
                break;
            case 4:
                this.function.invoke(this.product, Boolean.valueOf(booleanValue));
                break;
            case 5:
                this.function.invoke(Boolean.valueOf(booleanValue), this.product);
                break;
            case 6:
                this.function.invoke(this.product, Boolean.valueOf(booleanValue));
                break;
            case 7:
                this.function.invoke(Boolean.valueOf(booleanValue), this.product);
                break;
            case 8:
                this.function.invoke(this.product, Boolean.valueOf(booleanValue));
                break;
            case 9:
                this.function.invoke(Boolean.valueOf(booleanValue), this.product);
                break;
            case 10:
                this.function.invoke(this.product, Boolean.valueOf(booleanValue));
                break;
            default:
                // Kind 11, and any other kind not listed, puts the flag first.
                this.function.invoke(Boolean.valueOf(booleanValue), this.product);
                break;
        }
        // The callback's own return value is dropped; Unit is always returned.
        return Unit.INSTANCE;
    }
}
