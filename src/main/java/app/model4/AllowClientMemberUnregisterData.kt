/*
 * Holds the allowClientMemberUnregister result as the typed data of a query response, printed as
 * Data.
 */
package app.model4

import com.apollographql.apollo.api.Query

data class AllowClientMemberUnregisterData(
    val allowClientMemberUnregister: AllowClientMemberUnregister
) : Query.Data {
    override fun toString(): String = "Data(allowClientMemberUnregister=$allowClientMemberUnregister)"
}
