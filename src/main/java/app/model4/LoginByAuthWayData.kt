/*
 * Holds the LoginByAuthWay mutation's result, whose loginByAuthWay view is required.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class LoginByAuthWayData(
    val loginByAuthWay: LoginByAuthWayView
) : Mutation.Data {
    override fun toString(): String = "Data(loginByAuthWay=$loginByAuthWay)"
}
