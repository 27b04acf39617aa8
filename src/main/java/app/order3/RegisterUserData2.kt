/*
 * Apollo mutation result holding the token pair returned when a user registers with login.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class RegisterUserData2(val registerUserWithLogin: TokenPair) : Mutation.Data {
    override fun toString() = "Data(registerFourDotZeroUserWithLoginV1=$registerUserWithLogin)"
}
