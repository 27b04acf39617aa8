/*
 * Maps the response object for updateCartItemsAllInfoV1 to UpdateCartItemsAllInfoV1Data and back,
 * handing the nested result to ItemsSummaryAdapter3 wrapped by obj(). fromJson reads the one field
 * and, when no listed name remains, requires it before building. toJson writes the name and then
 * the nested object.
 */
package app.graphql.adapter

import app.order3.CartItemsUpdate
import app.order3.UpdateCartItemsAllInfoV1Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object UpdateCartItemsAllInfoAdapter : Adapter<UpdateCartItemsAllInfoV1Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateCartItemsAllInfoV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemsAllInfoV1Data {
        var updateCartItemsAllInfoV1: CartItemsUpdate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper, so the nested result is required, and a key seen
                // twice keeps the later object.
                0 -> updateCartItemsAllInfoV1 = ItemsSummaryAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    if (updateCartItemsAllInfoV1 == null) {
                        throwMissingField(reader, "updateCartItemsAllInfoV1")
                    }
                    return UpdateCartItemsAllInfoV1Data(updateCartItemsAllInfoV1)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCartItemsAllInfoV1Data,
    ) {
        writer.name("updateCartItemsAllInfoV1")
        // The outer braces are not written here, only the name and the nested object.
        ItemsSummaryAdapter3.obj().toJson(writer, customScalarAdapters, value.updateCartItemsAllInfoV1)
    }
}
