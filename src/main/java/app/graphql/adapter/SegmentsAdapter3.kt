package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.AddressSegmentList
import app.ui5.throwMissingField

/**
 * Holds the required segments list, with each element handled by CodeNameAdapter.
 */
public object SegmentsAdapter3 : ResponseAdapter<AddressSegmentList> {
  public val FIELD_NAMES: List<String> = listOf("segments")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.AddressSegmentList {
    var segments: List<app.order3.CodeName>? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      0 -> segments = Adapters.list(Adapters.obj(CodeNameAdapter)).fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // Only a null result fails this check; an empty list passes.
    if (segments == null) {
      throwMissingField(reader, "segments")
    }
    return AddressSegmentList(
      segments = segments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.AddressSegmentList,
  ) {
    writer.name("segments")
    Adapters.list(Adapters.obj(CodeNameAdapter)).toJson(writer, customScalarAdapters,
        value.segments)
  }
}
