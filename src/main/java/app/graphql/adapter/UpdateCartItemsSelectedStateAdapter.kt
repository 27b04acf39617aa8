/*
 * Wraps the required updateCartItemsSelectedStateV1 object in UpdateCartItemsSelectedStateV1Data,
 * with ItemsSummaryAdapter7 wrapped in obj() reading and writing its contents. fromJson reads
 * while selectName returns 0, so a repeated field keeps its last value. It reports the field as
 * missing if it never appeared.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UpdateCartItemsSelectedState
import app.order3.UpdateCartItemsSelectedStateV1Data
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

class UpdateCartItemsSelectedStateAdapter : Adapter<UpdateCartItemsSelectedStateV1Data> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): UpdateCartItemsSelectedStateV1Data {
        var state: UpdateCartItemsSelectedState? = null
        
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            state = ItemsSummaryAdapter7.obj().fromJson(reader, adapters)
        }
        
        if (state == null) {
            throwMissingField(reader, "updateCartItemsSelectedStateV1")
        }
        
        return UpdateCartItemsSelectedStateV1Data(updateCartItemsSelectedStateV1 = state)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: UpdateCartItemsSelectedStateV1Data) {
        writer.name("updateCartItemsSelectedStateV1")
        // Only the one name/value pair is written, so the caller must already have opened the
        // enclosing object.
        ItemsSummaryAdapter7.obj().toJson(
            writer, adapters, value.updateCartItemsSelectedStateV1
        )
    }

    companion object {
        val instance = UpdateCartItemsSelectedStateAdapter()
        private val RESPONSE_FIELDS = ListUtils.listOf("updateCartItemsSelectedStateV1")
    }
}
