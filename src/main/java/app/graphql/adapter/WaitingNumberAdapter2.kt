/*
 * Reads and writes a WaitingNumberData whose one field, restaurantWaitingNumberV1, is a required
 * JSON array of objects, each converted by WaitingNumberAdapter. fromJson builds the list element
 * by element between beginArray and endArray. toJson mirrors that, so element order is kept both
 * ways. The Kotlin property is named waitingNumbers, while the missing-field message and toJson
 * use the JSON name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.RestaurantWaitingNumberV1
import app.order3.WaitingNumberData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

internal object WaitingNumberAdapter2 : Adapter<WaitingNumberData> {
    val fieldNames = listOf("restaurantWaitingNumberV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WaitingNumberData {
        var waitingNumbers: ArrayList<RestaurantWaitingNumberV1>? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> {
                    val adapter = WaitingNumberAdapter.obj()
                    // An empty array yields an empty list and passes the check below. The array is
                    // read without a nullable wrapper, so it is not optional.
                    reader.beginArray()
                    val list = ArrayList<RestaurantWaitingNumberV1>()
                    while (reader.hasNext()) {
                        list.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    waitingNumbers = list
                }
                else -> break@loop
            }
        }

        if (waitingNumbers == null) {
            throwMissingField(reader, "restaurantWaitingNumberV1")
        }
        return WaitingNumberData(waitingNumbers)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WaitingNumberData
    ) {
        writer.name("restaurantWaitingNumberV1")
        val adapter = WaitingNumberAdapter.obj()
        writer.beginArray()
        for (item in value.waitingNumbers) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
