/*
 * Maps a UserBindClientMemberWithPassword to and from JSON with two required keys. authCode is a
 * plain string, and token is a nested object that AccessTokenResponseAdapter reads and writes
 * through obj(). The adapter works only on the fields of an object, so its caller must open and
 * close that object around it.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Token8
import app.model4.UserBindClientMemberWithPassword
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object AuthCodeRequestAdapter : Adapter<UserBindClientMemberWithPassword> {
    private val AUTH_CODE_REQUEST_FIELDS = listOf("authCode", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBindClientMemberWithPassword {
        var authCode: String? = null
        var token: Token8? = null
        while (true) {
            when (reader.selectName(AUTH_CODE_REQUEST_FIELDS)) {
                // StringAdapter expects a non-null string, so a JSON null here fails during
                // reading rather than at the missing-field check below.
                0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    token =
                        AccessTokenResponseAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required key that was never seen is handed to throwMissingField by its JSON name
        // before construction.
        if (authCode == null) throwMissingField(reader, "authCode")
        if (token == null) throwMissingField(reader, "token")
        return UserBindClientMemberWithPassword(authCode, token)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserBindClientMemberWithPassword,
    ) {
        writer.name("authCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.authCode)
        writer.name("token")
        AccessTokenResponseAdapter.obj().toJson(writer, customScalarAdapters, value.token)
    }
}
