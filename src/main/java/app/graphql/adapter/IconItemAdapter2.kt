/*
 * Converts a payment method entry between JSON and MethodInfo. fromJson maps iconType from its raw
 * string onto PaymentMethodIconType and reads the other three fields with Apollo's built-in
 * adapters, and all four fields are required. toJson writes the four fields back in list order,
 * with the icon written as its rawValue.
 */
package app.graphql.adapter

import api.input.PaymentMethodIconType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.MethodInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object IconItemAdapter2 : Adapter<MethodInfo> {
  private val RESPONSE_NAMES = listOf("iconType", "isAvailable", "name", "subTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MethodInfo {
    var iconType: PaymentMethodIconType? = null
    var isAvailable: Boolean? = null
    var name: String? = null
    var subTitle: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // The !! throws NullPointerException if nextString returns null, so a null iconType
          // fails here and not at the required check. A string that matches no entry becomes
          // UNKNOWN__, which drops the original string, and toJson later writes UNKNOWN__'s own
          // rawValue in its place.
          val __typename = reader.nextString()!!
          iconType = PaymentMethodIconType.entries.find { it.rawValue == __typename }
              ?: PaymentMethodIconType.UNKNOWN__
        }
        1 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MethodInfo(
      iconType = iconType ?: throwMissingField(reader, "iconType"),
      isAvailable = isAvailable ?: throwMissingField(reader, "isAvailable"),
      name = name ?: throwMissingField(reader, "name"),
      subTitle = subTitle ?: throwMissingField(reader, "subTitle"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MethodInfo) {
    writer.name("iconType")
    writer.value(value.iconType.rawValue)

    writer.name("isAvailable")
    // The next field's name, "name", is passed into this call, and the name value that follows has
    // no writer.name call of its own, so these two calls must be changed together.
    BuilderHelpers.writeBooleanAdapter(
        value.isAvailable,
        BooleanAdapter,
        writer,
        customScalarAdapters,
        "name"
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("subTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
  }
}
