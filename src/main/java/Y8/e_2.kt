@file:JvmName("LimitInfoNames")
package Y8

import app.cart.LimitInfo

/**
 * The cart's purchase limit (app.cart.LimitInfo: max, cause; MenuViewModel.getMenuAddCartLimit)
 * under its R8 name; the count row reads [a], the most that may still be added.
 */
typealias e_2 = LimitInfo

val LimitInfo.a: Int get() = max
