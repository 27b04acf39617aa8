/*
 * Pairs a ValueCode rule type with the LimitInfo it carries.
 */
package app.cart

data class CartRule(
    val type: ValueCode,
    val limitInfo: LimitInfo
)
