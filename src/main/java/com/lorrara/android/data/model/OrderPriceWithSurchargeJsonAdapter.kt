/*
 * Moshi adapter for OrderPriceWithSurcharge that maps the JSON keys price and isVipPrice to the
 * matching properties. Keys may come in any order and extra keys are ignored. Both keys must be
 * present and non-null, or reading throws. Writing always emits price first, then isVipPrice.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
class OrderPriceWithSurchargeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderPriceWithSurcharge>() {
  private val options: Options = Options.of("price", "isVipPrice")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "price")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isVipPrice")

  override fun fromJson(reader: JsonReader): OrderPriceWithSurcharge {
    var price: String? = null
    var isVipPrice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        // Example: {"price":"12","isVipPrice":true,"x":1} sets price to "12" through index 0 and
        // isVipPrice to true through index 1, and skips x through the -1 branch.
        1 -> isVipPrice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVipPrice",
            "isVipPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderPriceWithSurcharge(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        isVipPrice = isVipPrice ?: throw Util.missingProperty("isVipPrice", "isVipPrice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderPriceWithSurcharge?) {
    // A null value is rejected rather than written as JSON null. Callers who need nulls must wrap
    // the adapter with nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("isVipPrice")
    booleanAdapter.toJson(writer, value.isVipPrice)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("OrderPriceWithSurcharge").append(')')
  }
}
