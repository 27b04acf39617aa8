/*
 * Maps Segment, an object of three required strings (code, id and name), to and from JSON.
 * fromJson records each string as selectName matches its position in RESPONSE_NAMES and stops at
 * the first index with no branch. toJson writes the three names in that same order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object NamedCodeAdapter3 : Adapter<app.order3.Segment> {
    private val RESPONSE_NAMES = listOf("code", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Segment {
        var code: String? = null
        var id: String? = null
        var name: String? = null

        while (true) {
            // If the same name arrives twice, the second value replaces the first.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments are evaluated in written order, so code is checked before id, and id
        // before name.
        return app.order3.Segment(
            code = code ?: throwMissingField(reader, "code"),
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.Segment) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
