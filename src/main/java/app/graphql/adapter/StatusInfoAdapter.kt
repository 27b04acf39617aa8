/*
 * Converts StatusInfo4, which holds an operating status, a text and an item type, between JSON and
 * Kotlin. The two enum fields are read as raw strings and matched against each enum's rawValue,
 * with UNKNOWN__ as the fallback for any string that no entry carries. The text goes through
 * StringAdapter. toJson writes the enums back as their rawValue strings, and all three fields are
 * required.
 */
package app.graphql.adapter

import api.input.ItemType
import api.input.OperatingStatus
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object StatusInfoAdapter : Adapter<app.order3.StatusInfo4> {
    private val RESPONSE_NAMES = listOf("operatingStatus", "text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.StatusInfo4 {
        var operatingStatus: OperatingStatus? = null
        var text: String? = null
        var type: ItemType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An unmatched string yields UNKNOWN__ and the original text is not kept, so
                // writing the value back emits UNKNOWN__'s rawValue instead.
                0 -> operatingStatus = reader.nextString()!!.let { rawValue ->
                    OperatingStatus.entries.firstOrNull { it.rawValue == rawValue } ?: OperatingStatus.UNKNOWN__
                }
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // This is the same lookup as for operatingStatus, run against the ItemType
                // entries.
                2 -> type = reader.nextString()!!.let { rawValue ->
                    ItemType.entries.firstOrNull { it.rawValue == rawValue } ?: ItemType.UNKNOWN__
                }
                else -> break
            }
        }
        return app.order3.StatusInfo4(
            operatingStatus = operatingStatus ?: throwMissingField(reader, "operatingStatus"),
            text = text ?: throwMissingField(reader, "text"),
            type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.StatusInfo4) {
        writer.name("operatingStatus")
        writer.value(value.operatingStatus.rawValue)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
