/*
 * Query result holding the userOrderAftersaleUIDetailV1 payload;
 * UserOrderAftersaleUIDetailV1Query's adapter is typed to produce it, and toString prints it as
 * Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class UserOrderAftersaleUIDetailData(
    val userOrderAftersaleUIDetailV1: UserOrderAftersaleUIDetailV1
) : Query.Data {
    override fun toString(): String = "Data(userOrderAftersaleUIDetailV1=$userOrderAftersaleUIDetailV1)"
}
