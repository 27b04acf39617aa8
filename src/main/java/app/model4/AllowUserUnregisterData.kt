/*
 * Wraps the allowUserUnregister result as the data payload of a GraphQL query.
 */
package app.model4

import com.apollographql.apollo.api.Query

data class AllowUserUnregisterData(
    val allowUserUnregister: AllowUserUnregister,
) : Query.Data {
    override fun toString(): String = "Data(allowUserUnregister=$allowUserUnregister)"
}
