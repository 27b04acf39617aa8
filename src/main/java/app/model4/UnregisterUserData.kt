/*
 * Wraps an UnregisterUser as Apollo mutation response data; equals and hashCode defer to the
 * wrapped value, and toString prints it under the label Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class UnregisterUserData(val unregisterUser: UnregisterUser) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnregisterUserData) return false
        return unregisterUser == other.unregisterUser
    }

    override fun hashCode(): Int {
        return unregisterUser.hashCode()
    }

    override fun toString(): String {
        return "Data(unregisterUser=$unregisterUser)"
    }
}
