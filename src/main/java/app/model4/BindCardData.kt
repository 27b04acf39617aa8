/*
 * This is the response root of the mutation. It wraps the bindCard result, and toString prints it
 * as Data(...).
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class BindCardData(
    val bindCard: BindCard
) : Mutation.Data {
    override fun toString(): String {
        return "Data(bindCard=$bindCard)"
    }
}
