/*
 * Wraps the registerUser result as the Apollo Mutation.Data of a reply. Equality and hashing
 * delegate to that single field, and the string form labels it registerFourDotZeroUserV1.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

class RegisterUserData(
    val registerUser: RegisterFourDotZeroUserV1,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterUserData) return false

        if (registerUser != other.registerUser) return false

        return true
    }

    override fun hashCode(): Int = registerUser.hashCode()

    override fun toString(): String = "Data(registerFourDotZeroUserV1=$registerUser)"
}
