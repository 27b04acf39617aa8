/*
 * Reads and writes a single-field result object whose logoutClientMember entry is a nested object
 * handled by AuthTokenAdapter5.
 */
package app.graphql.adapter2

import app.model4.LogoutClientMemberData
import app.model4.LogoutClientMemberInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object LogoutClientMemberAdapter : Adapter<LogoutClientMemberData> {
    val RESPONSE_KEYS = listOf("logoutClientMember")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutClientMemberData {
        var logoutClientMember: LogoutClientMemberInput? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() begins the nested JSON object, lets AuthTokenAdapter5 read its fields,
                // then ends it. With no nullable() wrapper, a JSON null here is not accepted as a
                // value.
                0 -> logoutClientMember = AuthTokenAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appears, the local stays null and missingField throws, naming
        // logoutClientMember.
        if (logoutClientMember == null) missingField(reader, "logoutClientMember")
        return LogoutClientMemberData(logoutClientMember)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutClientMemberData) {
        writer.name("logoutClientMember")
        // The same obj() wrapper writes the nested object's braces around whatever
        // AuthTokenAdapter5 emits.
        AuthTokenAdapter5.obj().toJson(writer, customScalarAdapters, value.logoutClientMember)
    }
}
