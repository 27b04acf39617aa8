/*
 * Data root of the phone code mutation, holding the scalar getNewPhoneCodeByClientMember result as
 * a String.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class GetNewPhoneCodeData(
    val getNewPhoneCodeByClientMember: String,
) : Mutation.Data {
    override fun toString(): String = "Data(getNewPhoneCodeByClientMember=$getNewPhoneCodeByClientMember)"
}
