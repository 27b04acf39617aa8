/*
 * Converts a JSON object whose only key, storageUnitList, holds an array of objects into
 * DeliveryDestination and back. InventoryItemAdapter reads each element, obj() handles each
 * element's braces and list() handles the array's brackets.
 */
package app.graphql.adapter2

import app.model4.DeliveryDestination
import app.model4.StorageUnitList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object StorageUnitListAdapter : Adapter<DeliveryDestination> {
    val STORAGE_UNIT_KEYS = listOf("storageUnitList")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeliveryDestination {
        var value: List<StorageUnitList>? = null
        // A repeated key replaces the earlier list rather than appending to it.
        while (reader.selectName(STORAGE_UNIT_KEYS) == 0) {
            value = InventoryItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
        }
        if (value == null) {
            missingField(reader, "storageUnitList")
        }
        // The parsed list is copied into a new ArrayList before it is stored. An empty JSON array
        // yields an empty ArrayList, not a missing field.
        return DeliveryDestination(ArrayList(value))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliveryDestination
    ) {
        writer.name("storageUnitList")
        InventoryItemAdapter.obj().list().toJson(writer, customScalarAdapters, (value.storageUnitList as List<StorageUnitList>))
    }
}
