/*
 * Reads and writes the single-field object that carries an after-sale order's id, mapping it to
 * AftersaleOrderId.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AftersaleOrderId
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object IdAdapter : Adapter<AftersaleOrderId> {
    private val fieldNames = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AftersaleOrderId {
        var id: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object with no id key, such as {}, leaves id null, so throwMissingField receives
        // "id".
        return AftersaleOrderId(
            id = id ?: throwMissingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AftersaleOrderId) {
        // Only the name/value pair is written; the surrounding braces are left to the caller.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
