/*
 * Converts the ten-field setting object to MealplanSetting and back, with every field optional.
 * fromJson reads each listed name into its own variable, using the nullable scalar adapters or
 * FieldConfigAdapter and LocationAdapter wrapped by obj().nullable(). It builds MealplanSetting
 * once no listed field is left. toJson writes all ten names in FIELD_NAMES order, so absent values
 * come out as explicit JSON nulls. This adapter opens no object itself; StoreAdapter reaches it
 * through obj().nullable().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.AddressRemark2
import app.model4.LocationInfo
import app.model4.MealplanSetting
import app.ui5.ListUtils
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ShopSettingAdapter : Adapter<MealplanSetting> {
    /**
     * Branch numbers below are positions in this list, e.g. "location" is 5 and "timezone" is 9.
     * Adding a field means appending it here, adding a matching branch in fromJson and adding a
     * matching write in toJson.
     */
    val FIELD_NAMES = ListUtils.listOf("addressRemark", "allowMultipleOrders", "enableDeliveryRemark", "enableDishRemark", "hidePrice", "location", "manuallyConfirmOrder", "maximumOrderAmount", "preOrderDays", "timezone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealplanSetting {
        // Every variable starts null and stays null if its key is missing, so an empty object
        // gives a MealplanSetting whose fields are all null.
        var addressRemark: AddressRemark2? = null
        var allowMultipleOrders: Boolean? = null
        var enableDeliveryRemark: Boolean? = null
        var enableDishRemark: Boolean? = null
        var hidePrice: Boolean? = null
        var location: LocationInfo? = null
        var manuallyConfirmOrder: Boolean? = null
        var maximumOrderAmount: String? = null
        var preOrderDays: Int? = null
        var timezone: String? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    // Because of obj().nullable(), a JSON null here gives a null addressRemark
                    // instead of an attempt to read an object.
                    addressRemark =
                        FieldConfigAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    allowMultipleOrders =
                        NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    enableDeliveryRemark =
                        NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    enableDishRemark =
                        NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    hidePrice =
                        NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    location =
                        LocationAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                6 -> {
                    manuallyConfirmOrder =
                        NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                7 -> {
                    // The amount is read as a string, not a number, so its text passes through
                    // unchanged, and the same nullable string adapter writes it back.
                    maximumOrderAmount =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                8 -> {
                    // This uses the nullable Int adapter, so a JSON null gives null here instead
                    // of a default such as zero.
                    preOrderDays =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }
                9 -> {
                    timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // This type has no required-field checks: any subset of keys, including none,
                    // produces a result, and a repeated key keeps its last value.
                    return MealplanSetting(
                        addressRemark,
                        allowMultipleOrders,
                        enableDeliveryRemark,
                        enableDishRemark,
                        hidePrice,
                        location,
                        manuallyConfirmOrder,
                        maximumOrderAmount,
                        preOrderDays,
                        timezone
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealplanSetting
    ) {
        // Every name is written even when its value is null, so a round trip turns a missing key
        // into a key with an explicit null value.
        writer.name("addressRemark")
        FieldConfigAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.addressRemark)
        writer.name("allowMultipleOrders")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.allowMultipleOrders
        )
        writer.name("enableDeliveryRemark")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.enableDeliveryRemark
        )
        writer.name("enableDishRemark")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.enableDishRemark
        )
        writer.name("hidePrice")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hidePrice)
        writer.name("location")
        LocationAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.location)
        writer.name("manuallyConfirmOrder")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.manuallyConfirmOrder
        )
        writer.name("maximumOrderAmount")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.maximumOrderAmount
        )
        writer.name("preOrderDays")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.preOrderDays)
        writer.name("timezone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }
}
