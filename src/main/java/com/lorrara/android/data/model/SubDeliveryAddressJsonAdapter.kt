/*
 * Reads and writes the recursive SubDeliveryAddress tree as JSON. Each node's subDeliveryAddresses
 * array goes to a List adapter obtained from Moshi, which parses every element as another
 * SubDeliveryAddress. Parsing therefore descends through the tree and returns at each empty array.
 * The nested deliveryAddress object is handled by a DeliveryAddress adapter from the same Moshi
 * instance. Both fields are required and must be non-null.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
/**
 * JsonAdapter for adapting model to and from JSON
 * @see SubDeliveryAddress
 */

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "RedundantUnitReturnType", "PropertyName")
public class SubDeliveryAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubDeliveryAddress>() {
  private val options: Options = Options.of("subDeliveryAddresses", "deliveryAddress")

  /**
   * Types.newParameterizedType builds the generic List<SubDeliveryAddress> type, because a plain
   * class token would lose the element type.
   */
  private val listOfSubDeliveryAddressAdapter: JsonAdapter<List<SubDeliveryAddress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubDeliveryAddress::class.java), emptySet(), "subDeliveryAddresses")

  private val deliveryAddressAdapter: JsonAdapter<DeliveryAddress> =
      moshi.adapter(DeliveryAddress::class.java, emptySet(), "deliveryAddress")

  /**
   * Capacity 40 matches GeneratedJsonAdapter(SubDeliveryAddress): 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubDeliveryAddress").append(')')
    }

  override fun fromJson(reader: JsonReader): SubDeliveryAddress {
    var subDeliveryAddresses: List<SubDeliveryAddress>? = null
    var deliveryAddress: DeliveryAddress? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and ends the nesting at this node; a JSON null in its place
        // throws unexpectedNull.
        0 -> subDeliveryAddresses =
            listOfSubDeliveryAddressAdapter.fromJson(reader) ?: throw unexpectedNull("subDeliveryAddresses", "subDeliveryAddresses", reader)
        1 -> deliveryAddress =
            deliveryAddressAdapter.fromJson(reader) ?: throw unexpectedNull("deliveryAddress", "deliveryAddress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw only after endObject, so the whole object, including any unknown keys, is
    // consumed first.
    return SubDeliveryAddress(
        subDeliveryAddresses = subDeliveryAddresses ?: throw missingProperty("subDeliveryAddresses",
        "subDeliveryAddresses", reader),
        deliveryAddress = deliveryAddress ?: throw missingProperty("deliveryAddress", "deliveryAddress", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubDeliveryAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subDeliveryAddresses")
    listOfSubDeliveryAddressAdapter.toJson(writer, value_.subDeliveryAddresses)
    writer.name("deliveryAddress")
    deliveryAddressAdapter.toJson(writer, value_.deliveryAddress)
    writer.endObject()
  }
}
