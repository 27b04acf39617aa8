/*
 * Wraps a single required list, restaurantWaitingNumberUIV1, whose elements are objects converted
 * by WaitingNotificationAdapter. fromJson loops until selectName reports no more matching names,
 * then requires that the list was seen. toJson writes the one name and hands the list to the same
 * element adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.RestaurantWaitingNumberData
import app.order3.RestaurantWaitingNumberUIV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object RestaurantWaitingNumberAdapter : Adapter<RestaurantWaitingNumberData> {
    val RESPONSE_NAMES = listOf(
        "restaurantWaitingNumberUIV1"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantWaitingNumberData {
        // The local drops the UIV1 suffix, but both the JSON name and the
        // RestaurantWaitingNumberData property keep it.
        var restaurantWaitingNumber: List<RestaurantWaitingNumberUIV1>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each list element is a nested object read by WaitingNotificationAdapter. An empty
                // list passes the check below; only a missing field is reported.
                0 -> restaurantWaitingNumber = WaitingNotificationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (restaurantWaitingNumber == null) throwMissingField(reader, "restaurantWaitingNumberUIV1")
        return RestaurantWaitingNumberData(
            restaurantWaitingNumber,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RestaurantWaitingNumberData,
    ) {
        writer.name("restaurantWaitingNumberUIV1")
        // obj().list() writes a JSON array with one object per element, so an empty list comes out
        // as an empty array.
        WaitingNotificationAdapter.obj().list().toJson(writer, customScalarAdapters, value.restaurantWaitingNumberUIV1)
    }
}
