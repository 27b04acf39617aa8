/*
 * Response root for the cafeteriaV1 query, holding the returned Cafeteria2.
 */
package app.order3

import com.apollographql.apollo.api.Query

data class CafeteriaV1Data(val cafeteriaV1: Cafeteria2) : Query.Data {
    override fun toString(): String = "Data(cafeteriaV1=$cafeteriaV1)"
}
