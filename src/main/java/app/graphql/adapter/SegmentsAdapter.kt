/*
 * Reads and writes DeliveryAddress3 as one required JSON array, segments, in which each element is
 * a nested object handled by NamedCodeAdapter through obj(). Elements are collected in order into
 * an ArrayList and written back in list order between beginArray and endArray.
 */
package app.graphql.adapter

import app.order3.DeliveryAddress3
import app.order3.Segment5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

public object SegmentsAdapter : Adapter<DeliveryAddress3> {
  public val FIELD_NAMES: List<String> = listOf("segments")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeliveryAddress3 {
    var _segments: List<Segment5?>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // JSON array: one object per element
          val segmentAdapter = NamedCodeAdapter.obj()
          reader.beginArray()
          val segments = ArrayList<Segment5?>()
          // The list is stored before its elements are read, so [] gives an empty list that passes
          // the required check, while an absent key triggers throwMissingField.
          _segments = segments
          while (reader.hasNext()) {
            segments.add(segmentAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
        }
        else -> break
      }
    }
    val segments_ = _segments
    if (segments_ == null) {
      throwMissingField(reader, "segments")
    }
    return DeliveryAddress3(segments_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryAddress3,
  ) {
    writer.name("segments")
    // The element adapter is fetched once and reused for every segment.
    val segmentAdapter = NamedCodeAdapter.obj()
    writer.beginArray()
    for (segment in value.segments) {
      segmentAdapter.toJson(writer, customScalarAdapters, segment)
    }
    writer.endArray()
  }
}
