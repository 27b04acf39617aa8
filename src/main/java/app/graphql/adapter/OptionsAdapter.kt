/*
 * Converts a titled group of options to TakeawayEvviDorDetail and back. options is a required
 * array whose elements ExtraTextTypeAdapter reads and writes, each within its own object, and
 * title is a required string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Option
import app.order3.TakeawayEvviDorDetail
import app.ui5.throwMissingField

object OptionsAdapter : Adapter<TakeawayEvviDorDetail> {
  val RESPONSE_NAMES: List<String> = listOf(
    "options",
    "title",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TakeawayEvviDorDetail {
    var _options: List<Option>? = null
    var _title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No nullable() wrapper is applied, so neither the array nor its elements may be JSON null
        // here.
        0 -> _options = ExtraTextTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_options == null) {
      throwMissingField(reader, "options")
    }
    if (_title == null) {
      throwMissingField(reader, "title")
    }
    // Title comes first by position, mirroring the constructor rather than the JSON key order.
    return TakeawayEvviDorDetail(
      _title,
      _options,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TakeawayEvviDorDetail
  ) {
    // Options are written before title, following the order of RESPONSE_NAMES.
    writer.name("options")
    ExtraTextTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.options)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
