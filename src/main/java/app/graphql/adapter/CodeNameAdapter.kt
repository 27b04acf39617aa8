package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.CodeName
import app.ui5.throwMissingField

/**
 * Maps three required string fields. toJson writes them without opening an object, so the caller
 * supplies the enclosing object.
 */
object CodeNameAdapter : Adapter<CodeName> {
    val RESPONSE_NAMES = listOf("code", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeName {
        var code: String? = null
        var id: String? = null
        var name: String? = null
        loop@ while (true) {
            // Indices 0..2 follow RESPONSE_NAMES order, and any other result ends the loop. An
            // absent key then reaches throwMissingField in the constructor call.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
