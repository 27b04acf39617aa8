package app.ui.sheet;

import android.view.View;

import com.lorrara.android.common.beans.Order;

/**
 * Told of a tap on a dish row of the favourite sheet.
 */
public interface ProductCallback {
    void onProductClick(Order.ProductInfo.Products.Items items, View itemView);
}
