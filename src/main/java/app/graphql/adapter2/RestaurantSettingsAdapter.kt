/*
 * Maps a restaurant's Setting between JSON and Kotlin. All ten members are optional: each is read
 * with a nullable adapter, there is no missingField check, and a key that never appears leaves its
 * field null. Nested objects go through FieldConfigAdapter2 for addressRemark and LocationAdapter2
 * for location, each wrapped in obj() for the braces and nullable() to accept a JSON null. toJson
 * emits all ten names, writing null for absent values.
 */
package app.graphql.adapter2

import app.model4.AddressRemark
import app.model4.Location3
import app.model4.Setting
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RestaurantSettingsAdapter : Adapter<Setting> {
  /**
   * Indices 0 to 9 here are matched by the when branches in fromJson, so the list and the branches
   * must change together.
   */
  val FIELD_NAMES = listOf(
      "addressRemark",
      "allowMultipleOrders",
      "enableDeliveryRemark",
      "enableDishRemark",
      "hidePrice",
      "location",
      "manuallyConfirmOrder",
      "maximumOrderAmount",
      "preOrderDays",
      "timezone",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Setting {
    var addressRemark: AddressRemark? = null
    var allowMultipleOrders: Boolean? = null
    var enableDeliveryRemark: Boolean? = null
    var enableDishRemark: Boolean? = null
    var hidePrice: Boolean? = null
    var location: Location3? = null
    var manuallyConfirmOrder: Boolean? = null
    var maximumOrderAmount: String? = null
    var preOrderDays: Int? = null
    var timezone: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() lets a JSON null yield a null AddressRemark instead of trying to open an
        // object.
        0 -> addressRemark = FieldConfigAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> allowMultipleOrders = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> enableDeliveryRemark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> enableDishRemark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> hidePrice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The location itself may be null, but a present location must carry latitude, longitude
        // and type, because LocationAdapter2 requires all three.
        5 -> location = LocationAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> manuallyConfirmOrder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // maximumOrderAmount is kept as a string, so no numeric conversion or range check happens
        // here.
        7 -> maximumOrderAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // preOrderDays is taken as given: zero or negative numbers pass, since no bound is
        // checked.
        8 -> preOrderDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Nothing is validated, so an empty JSON object produces a Setting with every property null.
    return Setting(
      addressRemark = addressRemark,
      allowMultipleOrders = allowMultipleOrders,
      enableDeliveryRemark = enableDeliveryRemark,
      enableDishRemark = enableDishRemark,
      hidePrice = hidePrice,
      location = location,
      manuallyConfirmOrder = manuallyConfirmOrder,
      maximumOrderAmount = maximumOrderAmount,
      preOrderDays = preOrderDays,
      timezone = timezone
    )
  }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Setting) {
    // Every name is written even when its value is null. A setting read from an object that lacked
    // some keys is therefore written back with those keys set to null, in FIELD_NAMES order.
    writer.name("addressRemark")
    FieldConfigAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.addressRemark)

    writer.name("allowMultipleOrders")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowMultipleOrders)

    writer.name("enableDeliveryRemark")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableDeliveryRemark)

    writer.name("enableDishRemark")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableDishRemark)

    writer.name("hidePrice")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hidePrice)

    writer.name("location")
    LocationAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.location)

    writer.name("manuallyConfirmOrder")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.manuallyConfirmOrder)

    writer.name("maximumOrderAmount")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.maximumOrderAmount)

    writer.name("preOrderDays")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.preOrderDays)

    writer.name("timezone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
