package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Record
import app.ui5.throwMissingField

/**
 * Maps a Record made of three required strings.
 */
object IdRestaurantStatusAdapter : ResponseAdapter<Record> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Record {
        var restaurantName: String? = null
        var statusText: String? = null
        // The locals are declared in a different order from RESPONSE_NAMES. The when branches
        // follow the list, where id is index 0.
        var id: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.read(reader,customScalarAdapters)
                1 -> restaurantName = Adapters.StringAdapter.read(reader,customScalarAdapters)
                2 -> statusText = Adapters.StringAdapter.read(reader,customScalarAdapters)
                else -> break
            }
        }

        // Record is built positionally as id, restaurantName, statusText. All three are Strings,
        // so swapping arguments would swap values without a type error.
        return Record(id ?: throwMissingField(reader, "id"),restaurantName ?: throwMissingField(reader, "restaurantName"),
            statusText ?: throwMissingField(reader, "statusText"))
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Record,
    ) {
        writer.name("id")
        Adapters.StringAdapter.write(writer,customScalarAdapters,value.id)
        writer.name("restaurantName")
        Adapters.StringAdapter.write(writer,customScalarAdapters,value.restaurantName)
        writer.name("statusText")
        Adapters.StringAdapter.write(writer,customScalarAdapters,value.statusText)
    }

    val RESPONSE_NAMES = listOf("id", "restaurantName", "statusText")

}
