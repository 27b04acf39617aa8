/*
 * Mutation response data with one rememberLastOrderAddress field; toString prints it as Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class RememberLastOrderAddressData(
    val rememberLastOrderAddress: RememberLastOrderAddress
): Mutation.Data {
    override fun toString(): String {
        return "Data(rememberLastOrderAddress=$rememberLastOrderAddress)"
    }
}
