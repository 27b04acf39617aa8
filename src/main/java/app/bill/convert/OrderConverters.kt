package app.bill.convert

import com.lorrara.android.common.beans.Order

/** Collects the items of all products into one list. */
fun Order.ProductInfo.toOrderItems(): ArrayList<Order.ProductInfo.Products.Items> {
    // A new list holds the items in product order and is empty when there are no products.
    val items = ArrayList<Order.ProductInfo.Products.Items>()
    products.forEach { items.addAll(it.items) }
    return items
}
