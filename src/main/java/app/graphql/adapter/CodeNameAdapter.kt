/*
 * Reads and writes a CodeName as a flat object of three required strings, code, id and name.
 * fromJson collects them in any key order and passes any still null to throwMissingField, while
 * toJson writes them in list order without opening or closing the object itself.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CodeName
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object CodeNameAdapter : Adapter<CodeName> {
    val RESPONSE_NAMES = listOf("code", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeName {
        var code: String? = null
        var id: String? = null
        var name: String? = null
        loop@ while (true) {
            // Each branch index matches a position in RESPONSE_NAMES; a later duplicate key
            // replaces the earlier value, and any other index ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CodeName(
            code = code ?: throwMissingField(reader, "code"),
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeName) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
