package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Color12
import app.order3.ExtraValue14
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ColorValueAdapter9 : Adapter<ExtraValue14> {
    /**
     * value is required. color may be absent or null.
     */
    private val RESPONSE_KEYS = stringList("color", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue14 {
        var colorValue: Color12? = null;
        var valueValue: String? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    // A color that is absent or JSON null leaves colorValue null, so value is the
                    // only key whose absence fails the read.
                    colorValue = TypedValueAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                1 -> {
                    valueValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        if (valueValue == null) throwMissingField(reader,"value")
        return ExtraValue14(colorValue, valueValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraValue14
    ) {
        writer.name("color")
        // color is written even when null, so the key is always present in the output.
        TypedValueAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}
