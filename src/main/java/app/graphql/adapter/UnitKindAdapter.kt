/*
 * Converts a measurement description between JSON and MeasureInfo. kind is an enum carried as a
 * string, name is a string and unit is an integer. fromJson reads them in any order, requires all
 * three, and builds the result with named arguments. toJson writes kind, name and unit, turning
 * kind back into its raw string.
 */
package app.graphql.adapter

import api.input.MeasureType
import app.order3.MeasureInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UnitKindAdapter : Adapter<MeasureInfo> {
    val FIELD_NAMES = listOf("kind", "name", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeasureInfo {
        var kind: MeasureType? = null
        var name: String? = null
        var unit: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // kind is read as a raw string and mapped through MeasureType.safeValueOf. The !!
                // rejects a JSON null before the missing-field check.
                0 -> kind = MeasureType.safeValueOf(reader.nextString()!!)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> unit = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (kind == null) throwMissingField(reader, "kind")
        if (name == null) throwMissingField(reader, "name")
        if (unit == null) throwMissingField(reader, "unit")
        // Named arguments are used, so listing unit first does not change which parameter gets
        // which value.
        return MeasureInfo(
            unit = unit,
            kind = kind,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeasureInfo) {
        writer.name("kind")
        // rawValue gives the same string form that safeValueOf consumes on the way in.
        writer.value(value.kind.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("unit")
        IntAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
}
