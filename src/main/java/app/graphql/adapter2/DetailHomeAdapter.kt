/*
 * Maps a JSON object with two optional string fields, detail and home, to and from Pictures; each
 * goes through NullableStringAdapter, so a null value stays null and neither field is required.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Pictures
import com.apollographql.apollo.api.NullableStringAdapter

object DetailHomeAdapter : Adapter<Pictures> {
    private val FIELD_NAMES = listOf("detail", "home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pictures {
        var detail: String? = null
        var home: String? = null

        // Indices 0 and 1 follow the order of FIELD_NAMES, and any other result from selectName
        // ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> detail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> home = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Pictures(
            detail = detail,
            home = home
        )
    }

    /**
     * Both names are always written, so a null property becomes a JSON null instead of being left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pictures) {
        writer.name("detail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.detail)
        writer.name("home")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.home)
    }
}
