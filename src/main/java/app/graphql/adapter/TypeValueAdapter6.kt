/*
 * Converts a Color4 between GraphQL JSON and Kotlin. type is matched against the ColorType entries
 * by its raw string, value is a plain string, and both are required.
 */
package app.graphql.adapter

import api.input.ColorType
import app.order3.BuilderHelpers.writeEnumValue
import app.order3.Color4
import app.ui5.throwMissingField
import java.io.IOException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers

object TypeValueAdapter6 : Adapter<Color4> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "type",
        "value")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color4 {
        var type: ColorType? = null

        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The raw string is compared with each entry's rawValue in turn, and a string that
                // matches none gives ColorType.UNKNOWN__ instead of failing. The !! turns a null
                // from nextString into a NullPointerException.
                0 -> type = reader.nextString()!!.let { BuilderHelpers.entriesIterator(ColorType.Companion).asSequence().find { entry -> entry.rawValue == it } } ?: ColorType.UNKNOWN__

                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return Color4(
                        type ?: throwMissingField(reader, "type"),
                        value ?: throwMissingField(reader, "value"))
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Color4) {

        writer.name("type")
        // "value" is passed to writeEnumValue instead of being written with writer.name, and the
        // value string is written straight after.
        writeEnumValue(value.type, writer, "value")
        val stringAdapter = StringAdapter

        stringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
