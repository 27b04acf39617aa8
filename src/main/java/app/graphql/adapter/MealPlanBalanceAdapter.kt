package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.MealPointInfo8
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Only isEnable is required. The other three fields are passed to MealPointInfo8 as null when
 * their keys are absent.
 */
object MealPlanBalanceAdapter : ResponseAdapter<MealPointInfo8> {
    val RESPONSE_NAMES = ListUtils.namesOf("balances", "isAnyMealPlanBalanceEnough", "isEnable", "mealPlanMealPoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointInfo8 {
        var balances: List<Balances?>? = null
        var isAnyMealPlanBalanceEnough: Boolean? = null
        var isEnable: Boolean? = null
        var mealPlanMealPoints: List<MealPlanMealPoints3?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both lists are read through BuilderHelpers.fromJsonType with the element adapter
                // wrapped in notNull. toJson uses the matching toAdapterFromType with the same
                // element adapter, so reading and writing stay paired.
                0 -> balances = BuilderHelpers.fromJsonType(notNull(AccountBalanceAdapter), reader, customScalarAdapters)
                // Unlike isEnable, this flag is never null-checked, so its value reaches
                // MealPointInfo8 even when it is null or absent.
                1 -> isAnyMealPlanBalanceEnough = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isEnable = booleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> mealPlanMealPoints = BuilderHelpers.fromJsonType(notNull(ItemAdapter), reader, customScalarAdapters)
                else -> {
                    // isEnable is the only field checked. Parsing fails here if its key never
                    // appeared.
                    isEnable ?: throwMissingField(reader, "isEnable")
                    return MealPointInfo8(balances, isAnyMealPlanBalanceEnough, isEnable, mealPlanMealPoints)

                }
            }
        }

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointInfo8) {
        writer.name("balances").also { BuilderHelpers.toAdapterFromType(notNull(AccountBalanceAdapter)).toJson(writer, customScalarAdapters, value.balances) }
        writer.name("isAnyMealPlanBalanceEnough").also { nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnyMealPlanBalanceEnough) }
        writer.name("isEnable").also { booleanAdapter.toJson(writer, customScalarAdapters, value.isEnable) }
        writer.name("mealPlanMealPoints").also { BuilderHelpers.toAdapterFromType(notNull(ItemAdapter)).toJson(writer, customScalarAdapters, value.mealPlanMealPoints) }
    }
}
