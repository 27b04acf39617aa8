/*
 * Converts an address's segment list between JSON and AddressSegments, reading and writing the
 * single "segments" array element by element through CodeNameAdapter2.obj().
 */
package app.graphql.adapter

import app.order3.AddressSegments
import app.order3.Segment3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object SegmentListAdapter3 : Adapter<AddressSegments> {
    val RESPONSE_NAMES = listOf("segments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressSegments {
        var segments: ArrayList<Segment3>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array yields an empty list that passes the missing-field check; only an
                // absent key reaches throwMissingField. A repeated key replaces the earlier list
                // with a fresh one.
                0 -> {
                    val adapter = CodeNameAdapter2.obj()
                    reader.beginArray()
                    segments = ArrayList()
                    while (reader.hasNext()) {
                        segments.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                else -> break@loop
            }
        }
        return AddressSegments(segments ?: throwMissingField(reader, "segments"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressSegments) {
        writer.name("segments")
        // The element adapter is built once and reused for every segment; an empty list writes an
        // empty array.
        val segmentAdapter = CodeNameAdapter2.obj()
        writer.beginArray()
        for (item in value.segments) {
            segmentAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
