/*
 * Mutation data holding the getMyPhoneCode result; toString labels it Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class GetMyPhoneCodeData(
    val getMyPhoneCode: GetMyPhoneCodeResult,
) : Mutation.Data {
    override fun toString(): String = "Data(getMyPhoneCode=$getMyPhoneCode)"
}
