/*
 * Converts StatusInfo to and from a JSON object with three required fields: operatingStatus and
 * type as enum strings, and text as a plain string. When reading, enum values are matched against
 * each entry's rawValue, and when writing they are emitted as rawValue. The JSON therefore holds
 * the raw strings, not Kotlin names.
 */
package app.graphql.adapter

import api.input.ItemType
import api.input.OperatingStatus
import app.order3.StatusInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StatusTextAdapter : Adapter<StatusInfo> {
    val FIELD_NAMES = listOf("operatingStatus", "text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusInfo {
        var operatingStatus: OperatingStatus? = null
        var text: String? = null
        var type: ItemType? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // The string is compared with every entry's rawValue. A string that matches
                    // none becomes UNKNOWN__ instead of failing, so the null check below fires
                    // only when the field is absent.
                    operatingStatus = reader.nextString()!!.let { name -> OperatingStatus.entries.firstOrNull { it.rawValue == name } ?: OperatingStatus.UNKNOWN__ }
                }
                1 -> {
                    text = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    type = reader.nextString()!!.let { name -> ItemType.entries.firstOrNull { it.rawValue == name } ?: ItemType.UNKNOWN__ }
                }
                else -> break
            }
        }
        if (operatingStatus == null) throwMissingField(reader, "operatingStatus")
        if (text == null) throwMissingField(reader, "text")
        if (type == null) throwMissingField(reader, "type")
        return StatusInfo(operatingStatus, text, type)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusInfo) {
        writer.name("operatingStatus")
        writer.value(value.operatingStatus.rawValue)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("type")
        // Writing rawValue mirrors the lookup in fromJson. A value that is read and then written
        // again keeps its original string, unless it fell back to UNKNOWN__.
        writer.value(value.type.rawValue)
    }
}
