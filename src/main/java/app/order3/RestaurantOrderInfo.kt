/*
 * Gathers one restaurant's order details: call number, display status, logo and product lists.
 */
package app.order3

import api.input.CallStatus
import app.model3.ProductsHolder
import app.model3.RestaurantOrderSource

/**
 * Only callNumberInfo, logo and plateProducts are nullable; products and undeliveredProducts are
 * always present as lists.
 */
data class RestaurantOrderInfo(override val callNumberInfo: CallNumberInfo2?, override val displayType: CallStatus, override val logo: Logo4?, override val plateProducts: List<PlateProduct2>?, override val products: List<Product>, override val restaurantId: String, override val restaurantName: String, override val undeliveredProducts: List<UndeliveredProduct>) : RestaurantOrderSource, ProductsHolder
