/*
 * Converts a MeasureInfo5 to and from JSON with three required fields: an enum kind, a string name
 * and an integer unit. fromJson reads fields by their fieldNames index and converts kind from its
 * raw string with MeasureType.safeValueOf. It then checks kind, name and unit in that order.
 * toJson writes the enum's rawValue and passes the other two fields to StringAdapter and
 * IntAdapter.
 */
package app.graphql.adapter

import api.input.MeasureType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MeasureInfo5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

internal object KindNameUnitAdapter : Adapter<MeasureInfo5> {
    val fieldNames = listOf("kind", "name", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeasureInfo5 {
        var kind: MeasureType? = null
        var name: String? = null
        var unit: Int? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // nextString()!! fails on a JSON null, so a null kind never reaches safeValueOf.
                0 -> kind = MeasureType.safeValueOf(reader.nextString()!!)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> unit = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (kind == null) {
            throwMissingField(reader, "kind")
        }

        if (name == null) {
            throwMissingField(reader, "name")
        }

        if (unit == null) {
            throwMissingField(reader, "unit")
        }
        // Named arguments make the difference from the fieldNames order harmless.
        return MeasureInfo5(
            unit = unit,
            kind = kind,
            name = name
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MeasureInfo5
    ) {
        writer.name("kind")
        writer.value(value.kind.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("unit")
        IntAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
}
