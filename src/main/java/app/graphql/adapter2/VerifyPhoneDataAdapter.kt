/*
 * Converts ClientMemberVerifyPhoneInput to and from a JSON object with a string authCode and a
 * nested token object. ClientMemberVerifyPhoneAdapter calls this adapter through obj() for the
 * clientMemberVerifyPhone field. The token itself is delegated to TokenAdapter3, also wrapped in
 * obj(). Both fields are required.
 */
package app.graphql.adapter2

import app.model4.ClientMemberVerifyPhoneInput
import app.model4.Token2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object VerifyPhoneDataAdapter : Adapter<ClientMemberVerifyPhoneInput> {
    /**
     * Index 0 selects authCode and index 1 selects token; the when below relies on this order.
     */
    val RESPONSE_KEYS = listOf("authCode", "token")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberVerifyPhoneInput {
        var authCode: String? = null
        var token: Token2? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() lets TokenAdapter3 read the nested object, including its braces.
                1 -> token = TokenAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run in key order, so a missing authCode is reported even when token is also
        // missing.
        if (authCode == null) {
            missingField(reader, "authCode")
        }

        if (token == null) {
            missingField(reader, "token")
        }
        return ClientMemberVerifyPhoneInput(
            authCode = authCode,
            token = token
        )
    }

    /**
     * Writes authCode followed by the nested token object. The outer braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberVerifyPhoneInput) {
        writer.name("authCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.authCode)
        writer.name("token")
        TokenAdapter3.obj().toJson(writer, customScalarAdapters, value.token)
    }
}
