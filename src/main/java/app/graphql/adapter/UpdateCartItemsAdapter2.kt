/*
 * Unwraps the updateCartItemsBasicInfoV1 result into an UpdateCartItemsBasicInfoV1Data and writes
 * it back, with ItemsSummaryAdapter5 handling the nested object. The field is required, and
 * fromJson reports its absence through throwMissingField. Because obj() is used without
 * nullable(), the JSON value must be an object rather than null. toJson writes the single name and
 * hands the body to the same nested adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UpdateCartItemsBasicInfoV1
import app.order3.UpdateCartItemsBasicInfoV1Data
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

internal object UpdateCartItemsAdapter2 : Adapter<UpdateCartItemsBasicInfoV1Data> {
    val fieldNames = listOf("updateCartItemsBasicInfoV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemsBasicInfoV1Data {
        var updateCartItemsBasicInfoV1: UpdateCartItemsBasicInfoV1? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // A duplicate key replaces the object parsed earlier.
                0 -> updateCartItemsBasicInfoV1 = ItemsSummaryAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (updateCartItemsBasicInfoV1 == null) {
            throwMissingField(reader, "updateCartItemsBasicInfoV1")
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
        writer.name("updateCartItemsBasicInfoV1")
        ItemsSummaryAdapter5.obj().toJson(writer, customScalarAdapters, value.updateCartItemsBasicInfoV1)
    }
}
