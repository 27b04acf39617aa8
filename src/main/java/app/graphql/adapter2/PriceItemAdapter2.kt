/*
 * Converts a JSON object holding priceType and productUniqId, both required, to and from
 * ProductPriceList. priceType travels as a raw string that is matched against AlternativePriceType
 * entries, and productUniqId goes through StringAdapter.
 */
package app.graphql.adapter2

import app.model4.ProductPriceList
import app.request.AlternativePriceType
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PriceItemAdapter2 : Adapter<ProductPriceList> {
  private val fieldNames = ListUtils.listOf(
    "priceType",
    "productUniqId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductPriceList {
    var priceType: AlternativePriceType? = null
    var productUniqId: String? = null
   
    loop@while (true) {
      // Index 0 is priceType and index 1 is productUniqId, following the order in fieldNames.
      when (reader.selectName(fieldNames)) {
        0 -> {
          // The string is compared with each entry's rawValue; a string that matches no entry, say
          // "X", becomes UNKNOWN__ and does not fail.
          val rawValue = reader.nextString()!!
          priceType = AlternativePriceType.entries.find { it.rawValue == rawValue }
              ?: AlternativePriceType.UNKNOWN__
        }
        1 -> productUniqId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (priceType == null) { throwMissingField(reader, "priceType") }
    if (productUniqId == null) { throwMissingField(reader, "productUniqId") }

    return ProductPriceList(
      priceType = priceType,
      productUniqId = productUniqId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductPriceList
  ) {
    writer.name("priceType")
    // Only the enum is kept, so a value that decoded to UNKNOWN__ is written as UNKNOWN__'s own
    // rawValue, and the string that was read is not written back.
    writer.value(value.priceType.rawValue)
    writer.name("productUniqId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productUniqId)
  }
}
