package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealPointPrice8
import app.ui5.throwMissingField

/**
 * The reader must already be inside the object. toJson writes only the three name/value pairs.
 */
object ItemAdapter2 : ResponseAdapter<MealPointPrice8> {
    private val fieldNames = listOf("id", "name", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointPrice8 {
        var id: String? = null
        var name: String? = null
        var quantity: Long? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // quantity is read as a Long, so counts beyond the Int range stay whole.
                2 -> quantity = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. An absent or null one throws, naming that field.
        return MealPointPrice8(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name"),
            quantity = quantity ?: throwMissingField(reader, "quantity")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointPrice8) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("quantity")
        Adapters.longAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
