package app.graphql.adapter

import app.order3.OrderDeliveryAddress
import app.order3.Segment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

/**
 * OrderDeliveryAddress holds only a segments array, and each element is handled by
 * NamedCodeAdapter3.
 */
object SegmentsAdapter4 : Adapter<OrderDeliveryAddress> {
    val RESPONSE_NAMES: List<String> = listOf("segments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDeliveryAddress {
        var segments: List<Segment>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // Reads the array element by element with the object adapter
                    val segmentAdapter = NamedCodeAdapter3.obj()
                    reader.beginArray()
                    // Elements are kept in arrival order, and an empty array gives an empty list.
                    val list = ArrayList<Any?>()
                    while (reader.hasNext()) {
                        list.add(segmentAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    segments = list
                }
                else -> {
                    // This is the loop's only exit, and segments is checked before the address is
                    // built.
                    if (segments == null) {
                        throwMissingField(reader, "segments")
                    }
                    return OrderDeliveryAddress(segments)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderDeliveryAddress,
    ) {
        writer.name("segments")
        // Writes the array element by element with the object adapter
        val segmentAdapter = NamedCodeAdapter3.obj()
        writer.beginArray()
        // Segments are written in list order, and an empty list writes an empty array.
        for (segment in value.segments) {
            segmentAdapter.toJson(writer, customScalarAdapters, segment)
        }
        writer.endArray()
    }
}
