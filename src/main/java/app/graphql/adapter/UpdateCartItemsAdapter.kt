/*
 * Wraps a single required nested object, updateCartItemsV1, into UpdateCartItemsData and unwraps
 * it again. ItemsSummaryAdapter, wrapped in obj(), reads and writes the nested value, and obj()
 * handles the braces of that inner object. This adapter, like the others, expects the caller to
 * have opened its own object.
 */
package app.graphql.adapter

import app.order3.UpdateCartItemsData
import app.order3.UpdateCartItemsV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UpdateCartItemsAdapter : Adapter<UpdateCartItemsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemsData {
        var updateCartItemsV1: UpdateCartItemsV1? = null
        while (true) {
            when (reader.selectName(FlexCartToJson)) {
                0 -> updateCartItemsV1 = ItemsSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If updateCartItemsV1 is absent, the loop ends with it still null and the throw below
        // runs.
        updateCartItemsV1?.let { _updateCartItemsV1 ->
            return UpdateCartItemsData(
                updateCartItemsV1 = _updateCartItemsV1
            )
        }
        throwMissingField(reader, "updateCartItemsV1")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCartItemsData) {
        writer.name("updateCartItemsV1")
        ItemsSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.updateCartItemsV1)
    }

    val FlexCartToJson = listOf("updateCartItemsV1")
}
