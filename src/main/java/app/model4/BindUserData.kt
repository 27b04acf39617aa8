/*
 * Wraps the bindUser result of the BindUser mutation as Apollo mutation data; equality, hashing
 * and the "Data(...)" text all delegate to that single field.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class BindUserData(
    @JvmField val bindUser: BindUser
) : Mutation.Data {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is BindUserData) {
            return false
        }
        val other = obj
        return this.bindUser == other.bindUser
    }

    override fun hashCode(): Int {
        return bindUser.hashCode()
    }

    override fun toString(): String {
        return "Data(bindUser=" + bindUser + ")"
    }
}
