/*
 * Reads a JSON object with kind, name and unit into MeasureInfo3, and writes it back. In JSON,
 * kind is carried as a string; in Kotlin it is a MeasureType entry, found by matching rawValue.
 * name and unit go through the standard string and int adapters. All three keys are required.
 */
package app.graphql.adapter

import api.input.MeasureType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.MeasureInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object UnitInfoAdapter : Adapter<MeasureInfo3> {
    val RESPONSE_NAMES = listOf(
        "kind",
        "name",
        "unit",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeasureInfo3 {
        var kind: MeasureType? = null
        var name: String? = null
        var unit: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A string that matches no entry's rawValue yields UNKNOWN__. A JSON null fails at
                // !!, not at throwMissingField.
                0 -> kind = reader.nextString()!!.let { MeasureType.entries.find { entry -> entry.rawValue == it } ?: MeasureType.UNKNOWN__ }
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> unit = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field still null here means its key never appeared. For example, an object with kind
        // and name but no unit reaches throwMissingField for unit.
        return MeasureInfo3(
            kind = kind ?: throwMissingField(reader, "kind"),
            name = name ?: throwMissingField(reader, "name"),
            unit = unit ?: throwMissingField(reader, "unit")
        )
    }

    /**
     * kind is written as its rawValue, which reverses the lookup in fromJson for any known entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeasureInfo3) {
        writer.name("kind")
        writer.value(value.kind.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("unit")
        IntAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
}
