/*
 * Holds the cancelUnregisterUserWithVerifyCode result as Apollo mutation response data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class CancelUnregisterUserWithVerifyCodeData(
    val cancelUnregisterUserWithVerifyCode: CancelUnregisterUserWithVerifyCode
) : Mutation.Data {
    /**
     * Prints under the short name Data, not the class name.
     */
    override fun toString(): String =
        "Data(cancelUnregisterUserWithVerifyCode=$cancelUnregisterUserWithVerifyCode)"
}
