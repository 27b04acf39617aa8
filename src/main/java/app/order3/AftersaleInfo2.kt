/*
 * Says whether an after-sale application is allowed, with records; the list and its entries may be
 * null.
 */
package app.order3

data class AftersaleInfo2(
    val isAllowApply: Boolean,
    val records: List<RestaurantSummary?>?,
)
