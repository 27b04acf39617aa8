/*
 * Apollo query response data wrapping the single userOrderConfirmUIDetailV1 field for order
 * confirmation.
 */
package app.order3

import com.apollographql.apollo.api.Query

data class UserOrderConfirmUIData(
    val userOrderConfirmUIDetailV1: UserOrderConfirmUIDetail,
) : Query.Data {
    override fun toString(): String = "Data(userOrderConfirmUIDetailV1=$userOrderConfirmUIDetailV1)"
}
