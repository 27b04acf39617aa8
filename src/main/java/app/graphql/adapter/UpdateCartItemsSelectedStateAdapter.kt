package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.UpdateCartItemsSelectedState
import app.order3.UpdateCartItemsSelectedStateV1Data
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads the single required "updateCartItemsSelectedStateV1" object through ItemsSummaryAdapter7.
 */
class UpdateCartItemsSelectedStateAdapter : ResponseAdapter<UpdateCartItemsSelectedStateV1Data> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): UpdateCartItemsSelectedStateV1Data {
        var state: UpdateCartItemsSelectedState? = null
        
        // The loop ends at the first result other than 0. A repeated field keeps the last parsed
        // state.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            state = Adapters.nonNull(ItemsSummaryAdapter7).fromJson(reader, adapters)
        }
        
        // Null only when the field never appeared.
        if (state == null) {
            reader.throwMissingField("updateCartItemsSelectedStateV1")
        }
        
        return UpdateCartItemsSelectedStateV1Data(updateCartItemsSelectedStateV1 = state)
    }

    /**
     * Writes just the name/value pair, so it must be called inside an open object.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: UpdateCartItemsSelectedStateV1Data) {
        writer.name("updateCartItemsSelectedStateV1")
        Adapters.nonNull(ItemsSummaryAdapter7).toJson(
            writer, adapters, value.updateCartItemsSelectedStateV1
        )
    }

    companion object {
        val instance = UpdateCartItemsSelectedStateAdapter()
        private val RESPONSE_FIELDS = ListUtils.fieldName("updateCartItemsSelectedStateV1")
    }
}
