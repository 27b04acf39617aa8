/*
 * Maps an object with one segments array into AddressSegmentList and back, with each element an
 * object handled by CodeNameAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.AddressSegmentList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

public object SegmentsAdapter3 : Adapter<AddressSegmentList> {
  public val FIELD_NAMES: List<String> = listOf("segments")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.AddressSegmentList {
    var segments: List<app.order3.CodeName>? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      // obj().list() reads a JSON array whose elements are each a CodeName object. An empty array
      // gives an empty list, which passes the null check below.
      0 -> segments = CodeNameAdapter.obj().list().fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    if (segments == null) {
      throwMissingField(reader, "segments")
    }
    // The list is passed positionally, since this constructor call uses no parameter name.
    return AddressSegmentList(
      segments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.AddressSegmentList,
  ) {
    writer.name("segments")
    CodeNameAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.segments)
  }
}
