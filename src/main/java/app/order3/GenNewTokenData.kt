/*
 * Apollo mutation result carrying the token-with-cookies payload; its text form is labelled Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class GenNewTokenData(val genNewTokenWithCookiesV1: TokenWithCookies) : Mutation.Data {
    override fun toString() = "Data(genNewTokenWithCookiesV1=$genNewTokenWithCookiesV1)"
}
