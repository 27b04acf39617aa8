/*
 * This is the response root of the query. Its inMailStatus may be null, and it prints as
 * Data(...).
 */
package app.model4

import com.apollographql.apollo.api.Query

data class InMailStatusData(
    val inMailStatus: InMailStatus?
) : Query.Data {
    override fun toString(): String {
        return "Data(inMailStatus=$inMailStatus)"
    }
}
