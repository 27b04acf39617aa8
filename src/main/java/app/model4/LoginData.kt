/*
 * Mutation response data wrapping the login result; toString prints it as Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class LoginData(
    val login: Login
): Mutation.Data {
    override fun toString(): String {
        return "Data(login=$login)"
    }
}
