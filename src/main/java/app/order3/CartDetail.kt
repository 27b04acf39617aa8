/*
 * Pairs a cart's item list, which may be null, with its required summary.
 */
package app.order3

data class CartDetail(val items: List<CartItem2>?, val summary: Summary5)
