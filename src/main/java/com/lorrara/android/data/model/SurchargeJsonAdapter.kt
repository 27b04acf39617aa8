/*
 * Converts Surcharge to and from JSON with keys id, totalPrice and orderPriceWithSurcharge; the
 * last is parsed by an OrderPriceWithSurcharge adapter from Moshi. fromJson passes only these
 * three values to the constructor, which then computes formattedSurchargePrice and
 * formattedTotalPrice itself. toJson writes only the three keys, so the formatted strings never
 * appear in the output JSON, and any such keys in the input are skipped.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
/**
 * JsonAdapter for adapting model to and from JSON
 * @see Surcharge
 */

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "RedundantUnitReturnType", "PropertyName")
public class SurchargeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Surcharge>() {
  /**
   * Index positions 0, 1 and 2 in the when below follow this order.
   */
  private val options: Options = Options.of("id", "totalPrice", "orderPriceWithSurcharge")

  /**
   * Serves both id and totalPrice, since neither field has qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val orderPriceWithSurchargeAdapter: JsonAdapter<OrderPriceWithSurcharge> =
      moshi.adapter(OrderPriceWithSurcharge::class.java, emptySet(),
      "orderPriceWithSurcharge")

  /**
   * Capacity 31 equals the length of GeneratedJsonAdapter(Surcharge): 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Surcharge").append(')')
    }

  override fun fromJson(reader: JsonReader): Surcharge {
    var id: String? = null
    var totalPrice: String? = null
    var orderPriceWithSurcharge: OrderPriceWithSurcharge? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // Any text is accepted here; Surcharge later turns a non-numeric totalPrice into 0 rather
        // than failing.
        1 -> totalPrice =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("totalPrice", "totalPrice", reader)
        2 -> orderPriceWithSurcharge =
            orderPriceWithSurchargeAdapter.fromJson(reader) ?: throw unexpectedNull("orderPriceWithSurcharge", "orderPriceWithSurcharge", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction also runs the price formatting, so that work happens during parsing.
    return Surcharge(
        id = id ?: throw missingProperty("id", "id", reader),
        totalPrice = totalPrice ?: throw missingProperty("totalPrice", "totalPrice", reader),
        orderPriceWithSurcharge = orderPriceWithSurcharge ?: throw missingProperty("orderPriceWithSurcharge", "orderPriceWithSurcharge", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Surcharge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("totalPrice")
    stringAdapter.toJson(writer, value_.totalPrice)
    writer.name("orderPriceWithSurcharge")
    orderPriceWithSurchargeAdapter.toJson(writer, value_.orderPriceWithSurcharge)
    writer.endObject()
  }
}
