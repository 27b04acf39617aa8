/*
 * Reads and writes Record, which has three required string fields named id, restaurantName and
 * statusText, using a select-by-index loop; the caller opens and closes the object itself.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Record
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object IdRestaurantStatusAdapter : Adapter<Record> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Record {
        var restaurantName: String? = null
        var statusText: String? = null
        var id: String? = null

        while(true) {
            // Branch numbers follow RESPONSE_NAMES, where id comes first even though its variable
            // is declared last.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader,customScalarAdapters)
                1 -> restaurantName = StringAdapter.fromJson(reader,customScalarAdapters)
                2 -> statusText = StringAdapter.fromJson(reader,customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional, so they must stay in the order of Record's constructor: id,
        // restaurantName, statusText.
        return Record(id ?: throwMissingField(reader, "id"),restaurantName ?: throwMissingField(reader, "restaurantName"),
            statusText ?: throwMissingField(reader, "statusText"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Record,
    ) {
        // Fields are written in RESPONSE_NAMES order, each name before its value.
        writer.name("id")
        StringAdapter.toJson(writer,customScalarAdapters,value.id)
        writer.name("restaurantName")
        StringAdapter.toJson(writer,customScalarAdapters,value.restaurantName)
        writer.name("statusText")
        StringAdapter.toJson(writer,customScalarAdapters,value.statusText)
    }

    val RESPONSE_NAMES = listOf("id", "restaurantName", "statusText")

}
