/*
 * Converts a DeliveryAddress2 to and from one member, segments, which is an array. Its elements
 * are handled by NamedCodeAdapter3 wrapped in obj(), so each element's object braces are read and
 * written there. This adapter itself expects its caller to have opened the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.DeliveryAddress2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object SegmentListAdapter2 : Adapter<DeliveryAddress2> {
  val RESPONSE_KEYS: List<String> = listOf("segments")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryAddress2 {
    var segments: MutableList<app.order3.Segment>? = null
    while (true) {
      val index = reader.selectName(RESPONSE_KEYS)
      when (index) {
        // An empty array yields an empty list and passes the check below. A second segments key
        // replaces the first list.
        0 -> {
          val segmentAdapter = NamedCodeAdapter3.obj()
          reader.beginArray()
          val list = ArrayList<app.order3.Segment>()
          while (reader.hasNext()) {
            list.add(segmentAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          segments = list
        }
        else -> break
      }

    }
    if (segments == null) throwMissingField(reader, "segments")
    return DeliveryAddress2(segments)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryAddress2) {
    writer.name("segments")
    val segmentAdapter = NamedCodeAdapter3.obj()
    writer.beginArray()
    // Segments are written in list order, matching the order in which they were appended when
    // read.
    for (segment in value.segments) {
      segmentAdapter.toJson(writer, customScalarAdapters, segment)
    }
    writer.endArray()
  }
}
