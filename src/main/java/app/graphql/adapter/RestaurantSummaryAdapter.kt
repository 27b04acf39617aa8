/*
 * Converts a RestaurantSummary between JSON and its three required string fields, id,
 * restaurantName and statusText. The fields are read by name in any order and written back in the
 * order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.order3.RestaurantSummary
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object RestaurantSummaryAdapter : Adapter<RestaurantSummary> {
    val RESPONSE_NAMES = ListUtils.listOf("id", "restaurantName", "statusText")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RestaurantSummary {
        var _id: String? = null
        var _restaurantName: String? = null
        var _statusText: String? = null
        // selectName maps each key to its index in RESPONSE_NAMES. Results 0 to 2 store a field, a
        // repeated key overwrites the earlier value, and any other result stops reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _statusText = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The null checks run left to right, so if both restaurantName and statusText are missing,
        // the error names restaurantName. An empty string counts as present.
        return RestaurantSummary(
            id = _id ?: throwMissingField(reader, "id"),
            restaurantName = _restaurantName ?: throwMissingField(reader, "restaurantName"),
            statusText = _statusText ?: throwMissingField(reader, "statusText"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RestaurantSummary,
    ) {
        // Each field goes through StringAdapter, the same adapter fromJson uses to read it.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("restaurantName")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
        writer.name("statusText")
        StringAdapter.toJson(writer, customScalarAdapters, value.statusText)
    }
}
