/*
 * Converts a measure object with a kind, a name and an integer unit to MeasureInfo6 and back.
 * fromJson matches the kind string against MeasureType raw values and reads name and unit with the
 * built-in string and int adapters. After the last listed name, all three must be present. toJson
 * writes kind as its raw string, followed by name and unit.
 */
package app.graphql.adapter

import app.order3.MeasureInfo6
import api.input.MeasureType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object QuantityAdapter : Adapter<MeasureInfo6> {
    val RESPONSE_NAMES: List<String> = listOf("kind", "name", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeasureInfo6 {
        var kind: MeasureType? = null
        var name: String? = null
        var unit: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    kind = MeasureType.entries.firstOrNull(predicate = { it.rawValue == rawValue }) ?: MeasureType.UNKNOWN__
                }
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> unit = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (kind == null) {
                        throwMissingField(reader, "kind")
                    }
                    if (name == null) {
                        throwMissingField(reader, "name")
                    }
                    if (unit == null) {
                        throwMissingField(reader, "unit")
                    }
                    // Passed in constructor order, unit first, which differs from the order of
                    // RESPONSE_NAMES.
                    return MeasureInfo6(unit, kind, name)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MeasureInfo6,
    ) {
        writer.name("kind")
        // Written directly as the raw string, inverting the lookup in fromJson.
        writer.value(value.kind.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("unit")
        IntAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
}
