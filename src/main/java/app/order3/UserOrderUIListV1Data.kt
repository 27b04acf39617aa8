/*
 * Query.Data wrapper that holds the single userOrderUIListV1 result; toString prints it as Data.
 */
package app.order3

import com.apollographql.apollo.api.Query

data class UserOrderUIListV1Data(
    val userOrderUIListV1: UserOrderUIListV1
) : Query.Data {
    override fun toString(): String = "Data(userOrderUIListV1=$userOrderUIListV1)"
}
