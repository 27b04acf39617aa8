package app.graphql.adapter

import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.UpdateCartItemsBasicInfoV1
import app.order3.UpdateCartItemsBasicInfoV1Data
import app.ui5.throwMissingField

internal object UpdateCartItemsAdapter2 : ResponseAdapter<UpdateCartItemsBasicInfoV1Data> {
    val fieldNames = listOf("updateCartItemsBasicInfoV1")

    /**
     * Unwraps the single updateCartItemsBasicInfoV1 field and hands its contents to
     * ItemsSummaryAdapter5.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemsBasicInfoV1Data {
        var updateCartItemsBasicInfoV1: UpdateCartItemsBasicInfoV1? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> updateCartItemsBasicInfoV1 = Adapters.notNull(ItemsSummaryAdapter5).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // throwMissingField never returns, which is what lets the nullable local be passed as a
        // non-null argument below.
        if (updateCartItemsBasicInfoV1 == null) {
            reader.throwMissingField("updateCartItemsBasicInfoV1")
        }
        return UpdateCartItemsBasicInfoV1Data(
            updateCartItemsBasicInfoV1 = updateCartItemsBasicInfoV1
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCartItemsBasicInfoV1Data
    ) {
        // This key must match the one read in fromJson, or written output cannot be read back.
        writer.name("updateCartItemsBasicInfoV1")
        Adapters.notNull(ItemsSummaryAdapter5).toJson(writer, customScalarAdapters, value.updateCartItemsBasicInfoV1)
    }
}
