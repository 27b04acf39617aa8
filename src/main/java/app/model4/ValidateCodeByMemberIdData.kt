/*
 * Holds the validateCodeByMemberIdV2 result as Apollo mutation response data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class ValidateCodeByMemberIdData(
    val validateCodeByMemberIdV2: ValidateCodeByMemberIdV2
) : Mutation.Data {
    /**
     * Prints under the short name Data.
     */
    override fun toString(): String = "Data(validateCodeByMemberIdV2=$validateCodeByMemberIdV2)"
}
