package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.DeleteCartItemsV1
import app.order3.MealPointTotal2
import app.ui5.throwMissingField

object CartPriceAdapter3 : ResponseAdapter<DeleteCartItemsV1> {
    /**
     * The branch numbers in fromJson follow this order. mealPointInfo, at index 5, is the only
     * field that may be absent.
     */
    val FIELD_NAMES = listOf(
        "actualPrice", "cartVersion", "isHiddenPrice",
        "isNeedSync", "itemsCount", "mealPointInfo", "originalIsHiddenPrice", "totalPrice"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCartItemsV1) {
        writer.name("actualPrice")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
        writer.name("cartVersion")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cartVersion)
        writer.name("isHiddenPrice")
        // Each helper writes a value and then the key passed last. Together, these three calls
        // chain isHiddenPrice, isNeedSync, itemsCount and the mealPointInfo key.
        BuilderHelpers.writeBooleanAdapter(value.isHiddenPrice, Adapters.booleanAdapter, writer, customScalarAdapters, "isNeedSync")
        BuilderHelpers.writeBooleanAdapter(value.isNeedSync, Adapters.booleanAdapter, writer, customScalarAdapters, "itemsCount")
        BuilderHelpers.writeIntAdapter(value.itemsCount, Adapters.intAdapter, writer, customScalarAdapters, "mealPointInfo")
        // Its key was already written by the line above. A null mealPointInfo is written as JSON
        // null.
        Adapters.nullable(Adapters.notNull(MealPointPricesAdapter2)).toJson(writer, customScalarAdapters, value.mealPointInfo)
        writer.name("originalIsHiddenPrice")
        BuilderHelpers.writeBooleanAdapter(value.originalIsHiddenPrice, Adapters.booleanAdapter, writer, customScalarAdapters, "totalPrice")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCartItemsV1 {
        var actualPrice: String? = null
        var cartVersion: String? = null
        var isHiddenPrice: Boolean? = null
        var isNeedSync: Boolean? = null
        var itemsCount: Int? = null
        var mealPointInfo: MealPointTotal2? = null
        var originalIsHiddenPrice: Boolean? = null
        var totalPrice: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> actualPrice = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cartVersion = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isHiddenPrice = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isNeedSync = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> itemsCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null is accepted here. If the key is absent, mealPointInfo also stays
                // null.
                5 -> mealPointInfo = Adapters.nullable(Adapters.notNull(MealPointPricesAdapter2)).fromJson(reader, customScalarAdapters)
                6 -> originalIsHiddenPrice = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalPrice = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // mealPointInfo has no check because it may stay null. Every other field throws when
        // absent.
        if (actualPrice == null) throwMissingField(reader, "actualPrice")
        if (cartVersion == null) throwMissingField(reader, "cartVersion")
        if (isHiddenPrice == null) throwMissingField(reader, "isHiddenPrice")
        if (isNeedSync == null) throwMissingField(reader, "isNeedSync")
        if (itemsCount == null) throwMissingField(reader, "itemsCount")
        if (originalIsHiddenPrice == null) throwMissingField(reader, "originalIsHiddenPrice")
        if (totalPrice == null) throwMissingField(reader, "totalPrice")
        return DeleteCartItemsV1(
            actualPrice = actualPrice,
            cartVersion = cartVersion,
            isHiddenPrice = isHiddenPrice,
            isNeedSync = isNeedSync,
            itemsCount = itemsCount,
            mealPointInfo = mealPointInfo,
            originalIsHiddenPrice = originalIsHiddenPrice,
            totalPrice = totalPrice
        )
    }
}
