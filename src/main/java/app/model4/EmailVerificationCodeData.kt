/*
 * Holds the getEmailVerificationCode result as typed mutation response data, printed under the
 * name Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class EmailVerificationCodeData(
    val getEmailVerificationCode: GetEmailVerificationCodeResult
) : Mutation.Data {
    override fun toString(): String = "Data(getEmailVerificationCode=$getEmailVerificationCode)"
}
