/*
 * One-argument adapter that receives a Boolean and forwards it, together with a captured product,
 * to a two-argument callback. Index only picks the argument order: 0, 2 and 4 call
 * showPayment(product, flag), while 1, 3 and any other index call showPayment(flag, product). The
 * callback's result is dropped and Unit is returned.
 */
package app.binding;

import app.order.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyncStepConsumer implements Function1 {
    public final int index;
    public final Function2 showPayment;
    public final Product product;

    public SyncStepConsumer(Function2 showPayment, Product product, int index) {
        this.index = index;
        this.showPayment = showPayment;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a non-Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function2 function2 = this.showPayment;
                function2.invoke(this.product, Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Function2 function22 = this.showPayment;
                // The flag goes first for odd indexes.
                function22.invoke(Boolean.valueOf(booleanValue2), this.product);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Function2 function23 = this.showPayment;
                function23.invoke(this.product, Boolean.valueOf(booleanValue3));
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Function2 function24 = this.showPayment;
                function24.invoke(Boolean.valueOf(booleanValue4), this.product);
                return Unit.INSTANCE;
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                Function2 function25 = this.showPayment;
                function25.invoke(this.product, Boolean.valueOf(booleanValue5));
                return Unit.INSTANCE;
            // Negative indexes and indexes above 4 also land here and use the flag-first order.
            default:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                Function2 function26 = this.showPayment;
                function26.invoke(Boolean.valueOf(booleanValue6), this.product);
                return Unit.INSTANCE;
        }
    }
}
