package app.graphql.adapter

import app.order3.JoinItem2
import app.order3.MealPointInfo5
import app.order3.SelectedPriceInfo4
import app.ui5.ListUtils
import app.ui5.throwMissingField

object CartItemAdapter13 : ResponseAdapter<JoinItem2> {
    /**
     * The five fields are indexed 0 to 4, and mealPointInfo is the only optional one.
     */
    private val RESPONSE_NAMES = ListUtils.fieldNames("affectedItems","id","mealPointInfo","price","selectedPriceInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinItem2 {
        var affectedItems: List<String?>? = null
        var id: String? = null
        var mealPointInfo: MealPointInfo5? = null
        var price: String? = null
        var selectedPriceInfo: SelectedPriceInfo4? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // affectedItems is required, but an empty list passes the check below.
                0 -> affectedItems = Adapters.StringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // mealPointInfo may be absent or null; it has no missing-field check and
                    // reaches JoinItem2 as null.
                    mealPointInfo = Adapters.nullable(Adapters.nonNull(MealPointPricesAdapter6)).fromJson(reader, customScalarAdapters)
                }

                // price stays the string that was read, with no numeric parsing or format check
                // here.
                3 -> price = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> selectedPriceInfo = Adapters.nonNull(PriceSelectionAdapter2).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in field order, so with both affectedItems and price absent, the
        // affectedItems error is raised.
        if (affectedItems == null) {
            throwMissingField(reader, "affectedItems")
        }
        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (price == null) {
            throwMissingField(reader, "price")
        }
        if (selectedPriceInfo == null) {
            throwMissingField(reader, "selectedPriceInfo")
        }

        return JoinItem2(
            affectedItems = affectedItems!!,
            id = id!!,
            mealPointInfo = mealPointInfo,
            price = price!!,
            selectedPriceInfo = selectedPriceInfo!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinItem2) {
        writer.name("affectedItems")
        Adapters.StringAdapter.list().toJson(writer, customScalarAdapters, value.affectedItems)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The mealPointInfo key is written even when the value is null.
        writer.name("mealPointInfo")
        Adapters.nullable(Adapters.nonNull(MealPointPricesAdapter6)).toJson(writer,
            customScalarAdapters, value.mealPointInfo)

        writer.name("price")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("selectedPriceInfo")
        Adapters.nonNull(PriceSelectionAdapter2).toJson(writer, customScalarAdapters, value.selectedPriceInfo)
    }
}
