/*
 * Maps a JSON object with authCode and token onto UserBindClientMember, and back. The nested token
 * object is read and written by AuthTokenWithFlagAdapter through obj(). Its shape matches
 * AuthTokenAdapter5 apart from the token adapter and the model types.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Token5
import app.model4.UserBindClientMember
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object LoginPayloadAdapter : Adapter<UserBindClientMember> {
    val FIELD_NAMES = listOf("authCode", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var authCode: String? = null
            var token: Token5? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The token is a Token5 produced by AuthTokenWithFlagAdapter. obj() is applied
                    // without nullable(), so this field is not read through a null-accepting
                    // wrapper.
                    1 -> token = AuthTokenWithFlagAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required, and only the names still null after the loop are passed to
            // throwMissingField.
            if (authCode == null) throwMissingField(reader, "authCode")
            if (token == null) throwMissingField(reader, "token")
            UserBindClientMember(authCode, token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserBindClientMember) {
        value as UserBindClientMember
            writer.name("authCode"); StringAdapter.toJson(writer, customScalarAdapters, value.authCode)
            writer.name("token"); AuthTokenWithFlagAdapter.obj().toJson(writer, customScalarAdapters, value.token)
    }
}
