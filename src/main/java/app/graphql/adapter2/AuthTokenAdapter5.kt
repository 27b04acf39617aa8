/*
 * Maps a JSON object with authCode and token onto LogoutClientMemberInput, and back. The nested
 * token object is read and written by AuthTokenAdapter4 through obj(). Both fields are required.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.LogoutClientMemberInput
import app.model4.Token
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object AuthTokenAdapter5 : Adapter<LogoutClientMemberInput> {
    val FIELD_NAMES = listOf("authCode", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var authCode: String? = null
            var token: Token? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    // token is read with obj() alone, unlike the nullable() wrappers used by other
                    // adapters in this package, so no null-accepting layer sits around
                    // AuthTokenAdapter4 here.
                    1 -> token = AuthTokenAdapter4.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // authCode is checked before token, so when both are absent it is the first name
            // passed to throwMissingField.
            if (authCode == null) throwMissingField(reader, "authCode")
            if (token == null) throwMissingField(reader, "token")
            LogoutClientMemberInput(authCode, token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutClientMemberInput) {
        value as LogoutClientMemberInput
            writer.name("authCode"); StringAdapter.toJson(writer, customScalarAdapters, value.authCode)
            writer.name("token"); AuthTokenAdapter4.obj().toJson(writer, customScalarAdapters, value.token)
    }
}
