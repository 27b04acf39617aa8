/*
 * Maps an object holding one required string, menuCalendarId, to OnlineOrderingInfo and back.
 */
package app.graphql.adapter

import app.order3.OnlineOrderingInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MenuCalendarIdAdapter : Adapter<OnlineOrderingInfo> {
    val RESPONSE_NAMES = listOf("menuCalendarId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlineOrderingInfo {
        var menuCalendarId: String? = null
        while (true) {
            // Index 0 is menuCalendarId; any other result from selectName stops the loop, and the
            // value stays null if the name never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> menuCalendarId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null here means the name was absent, and missingField ends the read instead of
        // returning a partial object.
        return OnlineOrderingInfo(
            menuCalendarId = menuCalendarId ?: missingField(reader, "menuCalendarId")
        )
    }

    /**
     * Writes the single pair without opening an object, so the caller must supply the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlineOrderingInfo) {
        writer.name("menuCalendarId")
        StringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)
    }
}
