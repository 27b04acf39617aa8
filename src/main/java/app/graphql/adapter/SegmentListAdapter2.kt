package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.DeliveryAddress2
import app.ui5.throwMissingField

object SegmentListAdapter2 : ResponseAdapter<DeliveryAddress2> {
  /**
   * There is a single key, so any other result ends the loop in fromJson.
   */
  val RESPONSE_KEYS: List<String> = listOf("segments")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryAddress2 {
    var segments: MutableList<ListDeliverySegmentsWithAreasV2Query.Segment>? = null
    while (true) {
      val index = reader.j0(RESPONSE_KEYS)
      when (index) {
        0 -> {
          val segmentAdapter = Adapters.b(SegmentAdapter)
          reader.o()
          val list = ArrayList<ListDeliverySegmentsWithAreasV2Query.Segment>()
          // A repeated "segments" key replaces the list read earlier.
          while (reader.hasNext()) {
            list.add(segmentAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.n()
          segments = list
        }
        else -> break
      }

    }
    // Only an absent key fails this check. An empty array yields an empty segment list.
    if (segments == null) reader.throwMissingField("segments")
    return DeliveryAddress2(segments)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryAddress2) {
    writer.p0("segments")
    val segmentAdapter = Adapters.b(SegmentAdapter)
    writer.o()
    for (segment in value.segments) {
      segmentAdapter.toJson(writer, customScalarAdapters, segment)
    }
    writer.n()
  }
}
