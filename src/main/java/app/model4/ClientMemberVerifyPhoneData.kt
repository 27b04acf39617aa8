/*
 * Mutation response data wrapping the phone verification result as a ClientMemberVerifyPhoneInput.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class ClientMemberVerifyPhoneData(
    val clientMemberVerifyPhone: ClientMemberVerifyPhoneInput
) : Mutation.Data
