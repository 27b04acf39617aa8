/*
 * Reads and writes a wrapper object whose required userBindClientMember field is a nested object,
 * parsed and serialized by LoginPayloadAdapter inside obj().
 */
package app.graphql.adapter2

import app.model4.UserBindClientMember
import app.model4.UserBindClientMemberData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UserBindClientMemberAdapter : Adapter<UserBindClientMemberData> {
    val RESPONSE_KEYS = listOf("userBindClientMember")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBindClientMemberData {
        var userBindClientMember: UserBindClientMember? = null
        // If the key appears more than once, the last nested object read wins. Unlisted keys are
        // skipped until selectName returns -1.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> userBindClientMember = LoginPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the field the wrapper cannot be built, so missingField throws with the JSON key
        // name.
        if (userBindClientMember == null) missingField(reader, "userBindClientMember")
        return UserBindClientMemberData(userBindClientMember)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserBindClientMemberData) {
        writer.name("userBindClientMember")
        // The name is written first, then obj() opens and closes the nested object around
        // LoginPayloadAdapter's output.
        LoginPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.userBindClientMember)
    }
}
