/*
 * Maps a JSON object with "actualPrice", "payDueTime" and "title" strings to UnpaidInfo and back.
 * actualPrice and title pass through StringAdapter, while payDueTime is read with nextString and
 * written with writer.value; every field is required when reading.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.UnpaidInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object PayDueAdapter : Adapter<UnpaidInfo> {
  val payDueFields = listOf("actualPrice", "payDueTime", "title")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpaidInfo {
    var actualPrice: String? = null
    var payDueTime: String? = null
    var title: String? = null
    // Each pass reads one key: the index picks the variable to fill, a repeated key overwrites it,
    // and any index outside 0 to 2 stops reading.
    while (true) {
      when (reader.selectName(payDueFields)) {
        0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        // The !! makes a null result throw NullPointerException instead of reaching
        // throwMissingField.
        1 -> payDueTime = reader.nextString()!!
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnpaidInfo(
      actualPrice = actualPrice ?: throwMissingField(reader, "actualPrice"),
      payDueTime = payDueTime ?: throwMissingField(reader, "payDueTime"),
      title = title ?: throwMissingField(reader, "title")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnpaidInfo,
  ) {
    writer.name("actualPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
    writer.name("payDueTime")
    writer.value(value.payDueTime)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
