/*
 * Reads an address made of one required list of segments into AddressData and writes it back. Each
 * segment element goes through CodeIdNameAdapter2 wrapped by obj(), which handles that element's
 * braces.
 */
package app.graphql.adapter

import app.order3.AddressData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.order3.Segment6

object SegmentsAdapter2 : Adapter<AddressData> {
    val RESPONSE_NAMES = ListUtils.listOf("segments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressData {
        var segments: List<Segment6>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The element adapter is created once per array. beginArray and endArray bracket
                // the loop, and an empty array gives an empty list that still counts as present.
                0 -> {
                    val elementAdapter = CodeIdNameAdapter2.obj()
                    reader.beginArray()
                    val list = mutableListOf<Segment6>()
                    while (reader.hasNext()) {
                        list.add(elementAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    segments = list
                }
                else -> {
                    // This is reached when selectName reports any name outside the list. If
                    // segments never appeared, the name is handed to throwMissingField.
                    segments ?: throwMissingField(reader, "segments")
                    return AddressData(segments)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressData) {
        writer.name("segments").also {
            val elementAdapter = CodeIdNameAdapter2.obj()
            writer.beginArray()
            // Segments are written in list order, one element object each.
            for (item in value.segments) {
                elementAdapter.toJson(writer, customScalarAdapters, item)
            }
            writer.endArray()
        }
    }
}
