/*
 * Wraps the genNewToken login output as mutation response data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class GenNewTokenData(val genNewToken: GenNewToken) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenNewTokenData) return false

        if (genNewToken != other.genNewToken) return false

        return true
    }

    override fun hashCode(): Int {
        // This delegates to GenNewToken.hashCode, so it draws on the same fields that equals
        // compares.
        return genNewToken.hashCode()
    }

    override fun toString(): String {
        return "Data(genNewToken=$genNewToken)"
    }
}
