/*
 * Holds the logout result of the Logout mutation's response.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class LogoutData(val logout: LogoutResult) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutData) return false

        if (logout != other.logout) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses only the result's success value, while equals compares the whole
        // LogoutResult.
        return logout.success.hashCode()
    }

    override fun toString(): String {
        return "Data(logout=$logout)"
    }
}
