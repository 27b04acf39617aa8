/*
 * Query result data holding the home UI payload under appHomeUIV1.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class HomeData(
    val appHomeUIV1: AppHomeUi
) : Query.Data {
    override fun toString(): String = "Data(appHomeUIV1=$appHomeUIV1)"
}
