/*
 * Reads and writes the UpdateCartItemCountV1 payload, a JSON object holding two required nested
 * objects, "itemSummary" and "summary". Each nested object is handled by its own adapter,
 * CartItemAdapter4 or CartPriceAdapter4. Both are wrapped in obj() but not nullable(), so a JSON
 * null for either key is not read as a null field.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ItemSummary2
import app.order3.Summary7
import app.order3.UpdateCartItemCountV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

internal object ItemSummaryPairAdapter : Adapter<UpdateCartItemCountV1> {
  private val RESPONSE_KEYS = listOf(
      "itemSummary",
      "summary"
  )
  /**
   * Example: a payload with only "summary" leaves itemSummary null after the loop, so
   * "itemSummary" is passed to throwMissingField.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemCountV1 {
    var itemSummary: ItemSummary2? = null
    var summary: Summary7? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> itemSummary = CartItemAdapter4.obj().fromJson(reader, customScalarAdapters)
        1 -> summary = CartPriceAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateCartItemCountV1(
      itemSummary = itemSummary ?: throwMissingField(reader, "itemSummary"),
      summary = summary ?: throwMissingField(reader, "summary")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCartItemCountV1,
  ) {
    writer.name("itemSummary")
    CartItemAdapter4.obj().toJson(writer, customScalarAdapters, value.itemSummary)
    writer.name("summary")
    CartPriceAdapter4.obj().toJson(writer, customScalarAdapters, value.summary)
  }
}
