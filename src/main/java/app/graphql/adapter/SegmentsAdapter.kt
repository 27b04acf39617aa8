package app.graphql.adapter

import app.order3.DeliveryAddress3
import app.order3.NamedCode

public object SegmentsAdapter : F4.a_2<DeliveryAddress3> {
  public val FIELD_NAMES: List<String> = listOf("segments")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      DeliveryAddress3 {
    var _segments: List<NamedCode?>? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> {
          // JSON array: one object per element
          val segmentAdapter = F4.c_2.b(NamedCodeAdapter)
          reader.o()
          // The list is assigned before the loop, so an empty segments array yields an empty list
          // rather than triggering the missing-field call.
          val segments = ArrayList<NamedCode?>()
          _segments = segments
          while (reader.hasNext()) {
            segments.add(segmentAdapter.G(reader, customScalarAdapters))
          }
          reader.n()
        }
        else -> break
      }
    }
    val segments_ = _segments
    if (segments_ == null) {
      app.ui5.P4_2.b(reader, "segments")
    }
    return DeliveryAddress3(segments_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: DeliveryAddress3,
  ) {
    writer.p0("segments")
    val segmentAdapter = F4.c_2.b(NamedCodeAdapter)
    writer.o()
    // Every element is written in list order through the same NamedCodeAdapter wrapper used when
    // reading.
    for (segment in value.segments) {
      segmentAdapter.u(writer, customScalarAdapters, segment)
    }
    writer.n()
  }
}
