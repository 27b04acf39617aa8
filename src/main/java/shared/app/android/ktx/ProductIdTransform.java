package shared.app.android.ktx;

import com.lorrara.android.common.beans.Order;

import kotlin.jvm.functions.Function1;

/** A restaurant of an order's products to its id (the favourite batch list's restaurant ids). */
public final class ProductIdTransform implements Function1<Order.ProductInfo.Products, CharSequence> {
    public static final ProductIdTransform INSTANCE = new ProductIdTransform();

    private ProductIdTransform() {
    }

    @Override
    public CharSequence invoke(Order.ProductInfo.Products products) {
        return products.getRestaurantInfo().getIdentifier();
    }
}
