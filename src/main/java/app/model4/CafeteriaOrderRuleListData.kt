/*
 * Wraps the cafeteriaOrderRuleList result as the response data of a GraphQL query.
 */
package app.model4

import com.apollographql.apollo.api.Query

data class CafeteriaOrderRuleListData(
    val cafeteriaOrderRuleList: CafeteriaOrderRuleList
): Query.Data {
    override fun toString(): String = "Data(cafeteriaOrderRuleList=$cafeteriaOrderRuleList)"
}
