/*
 * Maps a JSON object with an optional onlineOrderingInfo object and a required type string to
 * OperatingButton, and back. The nested object goes through MenuCalendarIdAdapter. type is
 * converted between its JSON string and a ConsumptionMapItemOperatingButtonType entry by comparing
 * against each entry's rawValue.
 */
package app.graphql.adapter

import api.input.ConsumptionMapItemOperatingButtonType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.OnlineOrderingInfo
import app.order3.OperatingButton
import app.ui5.throwMissingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OrderTypeInfoAdapter : Adapter<OperatingButton> {
    val RESPONSE_NAMES = listOf(
        "onlineOrderingInfo",
        "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperatingButton {
        var onlineOrderingInfo: OnlineOrderingInfo? = null
        var type: ConsumptionMapItemOperatingButtonType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> onlineOrderingInfo = MenuCalendarIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The string is compared with each entry's rawValue. A string that matches no
                // entry becomes UNKNOWN__ instead of failing, so an unrecognized value still
                // parses. A JSON null fails at !! before throwMissingField is ever reached.
                1 -> type = reader.nextString()!!.let { ConsumptionMapItemOperatingButtonType.entries.find { entry -> entry.rawValue == it } ?: ConsumptionMapItemOperatingButtonType.UNKNOWN__ }
                else -> break
            }
        }

        // type is the only required field; onlineOrderingInfo may be absent or null.
        return OperatingButton(
            onlineOrderingInfo = onlineOrderingInfo,
            type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperatingButton) {
        writer.name("onlineOrderingInfo")
        MenuCalendarIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onlineOrderingInfo)
        writer.name("type")
        // The enum's rawValue is written, so an entry read from a known string is written back as
        // that same string.
        writer.value(value.type.rawValue)
    }
}
