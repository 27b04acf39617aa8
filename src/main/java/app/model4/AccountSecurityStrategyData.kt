/*
 * Wraps a query's result data, a single required account security strategy, with toString labelled
 * Data.
 */
package app.model4

import com.apollographql.apollo.api.Query

data class AccountSecurityStrategyData(
    val clientMemberAccountSecurityStrategy: ClientMemberAccountSecurityStrategy
) : Query.Data {
    override fun toString(): String =
        "Data(clientMemberAccountSecurityStrategy=$clientMemberAccountSecurityStrategy)"
}
