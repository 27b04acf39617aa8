@file:JvmName("ProductFieldNames")
package Z8

import app.order.model.Product

/**
 * The app's Product under its R8 name, as the cart list rows read it (PaymentListContent hands its
 * Product to CartListItemContent). The letters the rows read fit Product's declaration order
 * (a, b, c, ...): [c] name, [g] isDefaultImage, [h] imageMap and [v] showProductImage.
 */
typealias G1_2 = Product

val Product.c: String get() = name
val Product.g: Boolean get() = isDefaultImage
val Product.h: Map<String, String> get() = imageMap
val Product.v: Boolean get() = showProductImage
