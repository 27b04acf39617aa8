/*
 * Reads the registerAndBindClientMemberByInvitationAndUserV1 result into RegisterAndBindData,
 * exposing its AuthTokenPair as the Kotlin property registration.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.AuthTokenPair
import app.order3.RegisterAndBindData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object RegisterMemberAdapter : Adapter<RegisterAndBindData> {
    /**
     * The JSON name differs from the Kotlin property, so this string, the throwMissingField label
     * and the name written in toJson must stay identical.
     */
    val FIELD_NAMES = listOf("registerAndBindClientMemberByInvitationAndUserV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterAndBindData {
        var registration: AuthTokenPair? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Without nullable(), the value must be an object read through TokenPairAdapter. A
                // missing field ends in throwMissingField.
                0 -> registration = TokenPairAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegisterAndBindData(registration = registration ?: throwMissingField(reader, "registerAndBindClientMemberByInvitationAndUserV1"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterAndBindData) {
        writer.name("registerAndBindClientMemberByInvitationAndUserV1")
        TokenPairAdapter.obj().toJson(writer, customScalarAdapters, value.registration)
    }
}
