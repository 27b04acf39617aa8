/*
 * Holds the getMailVerificationCodeByVerificationId result as mutation data; toString labels it
 * Data rather than the class name.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class GetMailVerificationCodeData(
    val getMailVerificationCodeByVerificationId: GetMailVerificationCodeResult,
) : Mutation.Data {
    override fun toString(): String =
        "Data(getMailVerificationCodeByVerificationId=$getMailVerificationCodeByVerificationId)"
}
