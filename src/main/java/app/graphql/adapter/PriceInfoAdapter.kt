package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.MealPointSummary
import app.order3.OrderSummary
import app.ui5.throwMissingField

/**
 * Maps an OrderSummary. Seven of its eight fields are required; mealPointInfo alone may be null.
 */
object PriceInfoAdapter : ResponseAdapter<OrderSummary> {
    /**
     * Index order in fromJson follows this list. mealPointInfo is 5, so adding a name before it
     * renumbers every branch from there on.
     */
    val RESPONSE_NAMES = listOf(
        "actualPrice",
        "cartVersion",
        "isHiddenPrice",
        "isNeedSync",
        "itemsCount",
        "mealPointInfo",
        "originalIsHiddenPrice",
        "totalPrice"
    )

    /**
     * actualPrice and totalPrice are kept as strings and never parsed to numbers here, so their
     * formatting passes through unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSummary {
        var actualPrice: String? = null
        var cartVersion: String? = null
        var isHiddenPrice: Boolean? = null
        var isNeedSync: Boolean? = null
        var itemsCount: Int? = null
        var mealPointInfo: MealPointSummary? = null
        var originalIsHiddenPrice: Boolean? = null
        var totalPrice: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> actualPrice = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cartVersion = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isHiddenPrice = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isNeedSync = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> itemsCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                // Wrapped in Adapters.nullable so a JSON null is accepted. It is also left out of
                // the checks below, so an absent key gives null too.
                5 -> mealPointInfo = Adapters.nullable(
                    Adapters.obj(
                        PriceBadgeAdapter
                    )
                ).fromJson(reader, customScalarAdapters)
                6 -> originalIsHiddenPrice = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalPrice = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // mealPointInfo has no check here because null is a valid value for it.
        if (actualPrice == null) throwMissingField(reader, "actualPrice")
        if (cartVersion == null) throwMissingField(reader, "cartVersion")
        if (isHiddenPrice == null) throwMissingField(reader, "isHiddenPrice")
        if (isNeedSync == null) throwMissingField(reader, "isNeedSync")
        if (itemsCount == null) throwMissingField(reader, "itemsCount")
        if (originalIsHiddenPrice == null) throwMissingField(reader, "originalIsHiddenPrice")
        if (totalPrice == null) throwMissingField(reader, "totalPrice")
        return OrderSummary(
            actualPrice = actualPrice,
            cartVersion = cartVersion,
            isHiddenPrice = isHiddenPrice,
            isNeedSync = isNeedSync,
            itemsCount = itemsCount,
            mealPointInfo = mealPointInfo,
            originalIsHiddenPrice = originalIsHiddenPrice,
            totalPrice = totalPrice,
        )
    }

    /**
     * Writes all eight pairs in list order inside an object the caller opened. The mealPointInfo
     * name is written even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSummary) {
        writer.name("actualPrice")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
        writer.name("cartVersion")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cartVersion)
        writer.name("isHiddenPrice")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isHiddenPrice)
        writer.name("isNeedSync")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isNeedSync)
        writer.name("itemsCount")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
        writer.name("mealPointInfo")
        Adapters.nullable(
            Adapters.obj(
                PriceBadgeAdapter
            )
        ).toJson(writer, customScalarAdapters, value.mealPointInfo)
        writer.name("originalIsHiddenPrice")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)
        writer.name("totalPrice")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }
}
