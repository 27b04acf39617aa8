/*
 * Reads and writes the data object that wraps a single required userVerifyEmail entry. Its fields
 * are handled by AuthPayloadAdapter through obj(), which opens and closes the nested object.
 */
package app.graphql.adapter2

import app.model4.UserVerifyEmail
import app.model4.UserVerifyEmailData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UserVerifyEmailDataAdapter : Adapter<UserVerifyEmailData> {
    private val RESPONSE_NAMES = listOf(
            "userVerifyEmail",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVerifyEmailData {
        var userVerifyEmail: UserVerifyEmail? = null

        // Without a userVerifyEmail key, the local stays null and the builder below calls
        // throwMissingField with that name. A repeated key keeps the last object read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> userVerifyEmail = AuthPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UserVerifyEmailData(

            userVerifyEmail = userVerifyEmail ?: throwMissingField(reader, "userVerifyEmail"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVerifyEmailData) {
        writer.name("userVerifyEmail")
        AuthPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.userVerifyEmail)
    }
}
