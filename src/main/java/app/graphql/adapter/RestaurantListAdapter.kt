/*
 * Parses a data object holding a single restaurantListWithMenuCalendarUIV1 array into
 * RestaurantListWithMenuCalendarData and writes it back. Each array element is handled by
 * RestaurantStatusAdapter2, wrapped with obj() for the element's braces and with list() for the
 * array.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.RestaurantListWithMenuCalendarData
import app.order3.RestaurantListWithMenuCalendarUIV1
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

public object RestaurantListAdapter : Adapter<RestaurantListWithMenuCalendarData> {
    public val RESPONSE_NAMES: List<String> = listOf("restaurantListWithMenuCalendarUIV1")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RestaurantListWithMenuCalendarData {
        var restaurantListWithMenuCalendar: List<RestaurantListWithMenuCalendarUIV1>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array yields an empty list, which passes the presence check below
                // because only null counts as missing.
                0 -> restaurantListWithMenuCalendar =
                    RestaurantStatusAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The local variable's name differs from the JSON key, but missingField is given the JSON
        // key, so the error names the field as it appears in the response.
        return RestaurantListWithMenuCalendarData(restaurantListWithMenuCalendar ?: missingField(reader,
            "restaurantListWithMenuCalendarUIV1"))
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RestaurantListWithMenuCalendarData,
    ) {
        writer.name("restaurantListWithMenuCalendarUIV1")
        RestaurantStatusAdapter2.obj().list().toJson(writer, customScalarAdapters,
            value.restaurantListWithMenuCalendarUIV1)
    }
}
