package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealTableInfo
import app.ui5.throwMissingField

/**
 * Maps an object with required id and name strings to MealTableInfo.
 */
object IdNameAdapter : ResponseAdapter<MealTableInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealTableInfo {
        var id: String? = null
        var name: String? = null

        while (true) {
            // Indices follow RESPONSE_NAMES order. Any other index stops reading and leaves unset
            // fields null for the checks below.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MealTableInfo(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name")
        )
    }

    /**
     * Writes name/value pairs only, so the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealTableInfo) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
