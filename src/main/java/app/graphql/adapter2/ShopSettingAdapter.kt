package app.graphql.adapter2

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.AddressRemark2
import app.model4.LocationInfo
import app.model4.MealplanSetting
import app.ui5.ListUtils

/**
 * Every field is optional. The adapter never reports a missing field, and a key that never appears
 * stays null in the result.
 */
object ShopSettingAdapter : ResponseAdapter<MealplanSetting> {
    /**
     * Each name's position is the index the when branches in fromJson match. Reordering or
     * inserting a name shifts them; swapping "hidePrice" and "location" would send the location
     * object into the boolean branch.
     */
    val FIELD_NAMES = ListUtils.listOf("addressRemark", "allowMultipleOrders", "enableDeliveryRemark", "enableDishRemark", "hidePrice", "location", "manuallyConfirmOrder", "maximumOrderAmount", "preOrderDays", "timezone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealplanSetting {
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
            // Any index outside 0..9 ends the loop and builds the result. If a key appears twice,
            // the last value read wins.
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    // A JSON null leaves addressRemark null instead of failing. An object is
                    // parsed by FieldConfigAdapter.instance.
                    addressRemark =
                        Adapters.nullable(Adapters.notNull(FieldConfigAdapter.instance))
                            .fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    allowMultipleOrders =
                        Adapters.optionalBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    enableDeliveryRemark =
                        Adapters.optionalBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    enableDishRemark =
                        Adapters.optionalBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    hidePrice =
                        Adapters.optionalBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    // Same rule as addressRemark: a JSON null leaves location null, and an object
                    // is parsed by LocationAdapter.
                    location =
                        Adapters.nullable(Adapters.notNull(LocationAdapter))
                            .fromJson(reader, customScalarAdapters)
                }
                6 -> {
                    manuallyConfirmOrder =
                        Adapters.optionalBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                7 -> {
                    maximumOrderAmount =
                        Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
                }
                8 -> {
                    preOrderDays =
                        Adapters.optionalIntAdapter.fromJson(reader, customScalarAdapters)
                }
                9 -> {
                    timezone = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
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
        // Every name is written even when its value is null, in the same order as FIELD_NAMES, so
        // no key is dropped from the output.
        writer.name("addressRemark")
        Adapters.nullable(Adapters.notNull(FieldConfigAdapter.instance))
            .toJson(writer, customScalarAdapters, value.addressRemark)
        writer.name("allowMultipleOrders")
        Adapters.optionalBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.allowMultipleOrders
        )
        writer.name("enableDeliveryRemark")
        Adapters.optionalBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.enableDeliveryRemark
        )
        writer.name("enableDishRemark")
        Adapters.optionalBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.enableDishRemark
        )
        writer.name("hidePrice")
        Adapters.optionalBooleanAdapter.toJson(writer, customScalarAdapters, value.hidePrice)
        writer.name("location")
        Adapters.nullable(Adapters.notNull(LocationAdapter))
            .toJson(writer, customScalarAdapters, value.location)
        writer.name("manuallyConfirmOrder")
        Adapters.optionalBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.manuallyConfirmOrder
        )
        writer.name("maximumOrderAmount")
        Adapters.optionalStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.maximumOrderAmount
        )
        writer.name("preOrderDays")
        Adapters.optionalIntAdapter.toJson(writer, customScalarAdapters, value.preOrderDays)
        writer.name("timezone")
        Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }
}
