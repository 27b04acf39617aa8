/*
 * Wraps a LogoutUser as Apollo mutation response data; equality and hash defer to the wrapped
 * value, and toString labels it Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class LogoutUserData(val logoutUser: LogoutUser) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutUserData) return false
        return logoutUser == other.logoutUser
    }

    override fun hashCode(): Int {
        return logoutUser.hashCode()
    }

    override fun toString(): String {
        return "Data(logoutUser=$logoutUser)"
    }
}
