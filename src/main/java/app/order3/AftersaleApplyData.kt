/*
 * Holds the aftersale apply detail as a GraphQL query's data; toString labels it
 * userOrderAftersaleApplyUIDetailV1, not the property name.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class AftersaleApplyData(
    val aftersaleApplyDetail: OrderAftersaleApplyDetail,
) : Query.Data {
    override fun toString(): String = "Data(userOrderAftersaleApplyUIDetailV1=$aftersaleApplyDetail)"
}
