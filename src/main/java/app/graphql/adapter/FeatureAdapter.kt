/*
 * Reads and writes a payment-method object as RestaurantPaymentMethod. fromJson expects the reader
 * to be inside the object already, and toJson writes only name/value pairs, so the caller opens
 * and closes the object. Keys may arrive in any order: each one lands in a nullable local, and the
 * required checks come after the loop.
 */
package app.graphql.adapter

import api.input.PaymentMethodIconType
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.RestaurantPaymentMethod
import app.ui5.throwMissingField

object FeatureAdapter : Adapter<RestaurantPaymentMethod> {
  /**
   * A key's position in this list is its branch number in fromJson, so reordering or adding keys
   * means changing the when branches too.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "iconType",
    "isAvailable",
    "name",
    "subTitle",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RestaurantPaymentMethod {
    var _iconType: PaymentMethodIconType? = null
    var _isAvailable: Boolean? = null
    var _name: String? = null
    var _subTitle: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The `!!` raises a NullPointerException on a JSON null before safeValueOf maps the string
        // to the enum.
        0 -> _iconType = PaymentMethodIconType.safeValueOf(reader.nextString()!!)
        1 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required and are checked in this order, so a response lacking both
    // iconType and name hits the iconType check first.
    if (_iconType == null) {
      throwMissingField(reader, "iconType")
    }
    if (_isAvailable == null) {
      throwMissingField(reader, "isAvailable")
    }
    if (_name == null) {
      throwMissingField(reader, "name")
    }
    if (_subTitle == null) {
      throwMissingField(reader, "subTitle")
    }
    return RestaurantPaymentMethod(
      iconType = _iconType,
      isAvailable = _isAvailable,
      name = _name,
      subTitle = _subTitle,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RestaurantPaymentMethod
  ) {
    writer.name("iconType")
    // The enum goes out as its rawValue string, which is the form fromJson reads back.
    writer.value(value.iconType.rawValue)
    writer.name("isAvailable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("subTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
  }
}
