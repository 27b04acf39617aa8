/*
 * Maps a JSON object with "actualPrice", "payDueTime" and "title" to UnpaidInfo2 and back,
 * requiring all three when reading. payDueTime bypasses StringAdapter in both directions, using
 * nextString and writer.value directly.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.UnpaidInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object PriceInfoAdapter3 : Adapter<UnpaidInfo2> {
  val priceInfoFields = listOf("actualPrice", "payDueTime", "title")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpaidInfo2 {
    var actualPrice: String? = null
    var payDueTime: String? = null
    var title: String? = null
    while (true) {
      // The returned index selects the variable; these numbers must stay aligned with the order of
      // priceInfoFields, and any other result ends the object.
      when (reader.selectName(priceInfoFields)) {
        0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> payDueTime = reader.nextString()!!
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never arrived leaves its variable null, and throwMissingField then gets that
    // key's name, with actualPrice checked first.
    return UnpaidInfo2(
      actualPrice = actualPrice ?: throwMissingField(reader, "actualPrice"),
      payDueTime = payDueTime ?: throwMissingField(reader, "payDueTime"),
      title = title ?: throwMissingField(reader, "title")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnpaidInfo2,
  ) {
    writer.name("actualPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
    writer.name("payDueTime")
    writer.value(value.payDueTime)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
