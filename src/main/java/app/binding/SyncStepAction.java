/*
 * Zero-argument adapter that forwards a captured product to a callback, with index selecting the
 * form. Indexes 0, 2 and 4 pass the whole product and return the callback's Boolean result.
 * Indexes 1, 3 and any other value pass only the product id and return Unit.
 */
package app.binding;

import app.order.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SyncStepAction implements Function0 {
    public final int index;
    public final Function1 showLoading;
    public final Product product;

    public SyncStepAction(Function1 showLoading, Product product, int index) {
        this.index = index;
        this.showLoading = showLoading;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Throws ClassCastException if the callback returns a non-null value that is not a
                // Boolean.
                return (Boolean) this.showLoading.invoke(this.product);
            case 1:
                this.showLoading.invoke(this.product.getProductId());
                return Unit.INSTANCE;
            case 2:
                return (Boolean) this.showLoading.invoke(this.product);
            case 3:
                this.showLoading.invoke(this.product.getProductId());
                return Unit.INSTANCE;
            case 4:
                return (Boolean) this.showLoading.invoke(this.product);
            default:
                this.showLoading.invoke(this.product.getProductId());
                return Unit.INSTANCE;
        }
    }
}
