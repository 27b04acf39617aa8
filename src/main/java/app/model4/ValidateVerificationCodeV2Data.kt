/*
 * Mutation response data wrapping the validateVerificationCodeV2 result; toString prints it as
 * Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class ValidateVerificationCodeV2Data(
    val validateVerificationCodeV2: ValidateVerificationCodeV2
): Mutation.Data {
    override fun toString(): String {
        return "Data(validateVerificationCodeV2=$validateVerificationCodeV2)"
    }
}
