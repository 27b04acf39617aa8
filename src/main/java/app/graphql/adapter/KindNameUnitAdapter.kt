package app.graphql.adapter

import api.input.MeasureType
import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.MeasureInfo5
import app.ui5.throwMissingField

/**
 * Reads and writes MeasureInfo5. All three fields are required, and fromJson accepts them in any
 * order.
 */
internal object KindNameUnitAdapter : ResponseAdapter<MeasureInfo5> {
    /**
     * selectName returns a position in this list, so the when branches 0, 1 and 2 depend on this
     * order.
     */
    val fieldNames = listOf("kind", "name", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeasureInfo5 {
        var kind: MeasureType? = null
        var name: String? = null
        var unit: Int? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // The !! turns a JSON null into a NullPointerException before the missing-field
                // check can report it.
                0 -> kind = MeasureType.safeValueOf(reader.nextString()!!)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> unit = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (kind == null) {
            reader.throwMissingField("kind")
        }

        if (name == null) {
            reader.throwMissingField("name")
        }

        if (unit == null) {
            reader.throwMissingField("unit")
        }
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
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("unit")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
}
