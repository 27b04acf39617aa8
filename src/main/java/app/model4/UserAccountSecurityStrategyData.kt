/*
 * Query data holding a non-null userAccountSecurityStrategy; toString labels it Data.
 */
package app.model4

import com.apollographql.apollo.api.Query

data class UserAccountSecurityStrategyData(
    val userAccountSecurityStrategy: UserAccountSecurityStrategy,
) : Query.Data {
    override fun toString(): String = "Data(userAccountSecurityStrategy=$userAccountSecurityStrategy)"
}
