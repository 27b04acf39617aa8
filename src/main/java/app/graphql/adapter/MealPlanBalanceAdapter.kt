/*
 * Reads a meal-plan balance summary into MealPointInfo8 and writes it back. The two lists are read
 * and written through BuilderHelpers, with AccountBalanceAdapter and ItemAdapter wrapped by obj()
 * for the elements. The boolean flags use the Apollo boolean adapters. Only isEnable is required;
 * the other three fields may reach MealPointInfo8 as null.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.MealPointInfo8
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import app.order3.Balance2
import app.order3.MealPlanMealPoint2

object MealPlanBalanceAdapter : Adapter<MealPointInfo8> {
    val RESPONSE_NAMES = ListUtils.listOf("balances", "isAnyMealPlanBalanceEnough", "isEnable", "mealPlanMealPoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPointInfo8 {
        var balances: List<Balance2>? = null
        var isAnyMealPlanBalanceEnough: Boolean? = null
        var isEnable: Boolean? = null
        var mealPlanMealPoints: List<MealPlanMealPoint2>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The element adapter is wrapped in obj() so that each balance object's braces are
                // handled around AccountBalanceAdapter.
                0 -> balances = BuilderHelpers.fromJsonType(AccountBalanceAdapter.obj(), reader, customScalarAdapters)
                // NullableBooleanAdapter accepts a JSON null here, whereas isEnable uses
                // BooleanAdapter.
                1 -> isAnyMealPlanBalanceEnough = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> mealPlanMealPoints = BuilderHelpers.fromJsonType(ItemAdapter.obj(), reader, customScalarAdapters)
                else -> {
                    // balances, isAnyMealPlanBalanceEnough and mealPlanMealPoints are not checked.
                    // If they are absent, they stay null and are passed on as null.
                    isEnable ?: throwMissingField(reader, "isEnable")
                    return MealPointInfo8(balances, isAnyMealPlanBalanceEnough, isEnable, mealPlanMealPoints)

                }
            }
        }

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPointInfo8) {
        // The list is written through the adapter that BuilderHelpers builds from the same element
        // adapter used on read.
        writer.name("balances").also { BuilderHelpers.toAdapterFromType(AccountBalanceAdapter.obj()).toJson(writer, customScalarAdapters, value.balances) }
        writer.name("isAnyMealPlanBalanceEnough").also { NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnyMealPlanBalanceEnough) }
        writer.name("isEnable").also { BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnable) }
        writer.name("mealPlanMealPoints").also { BuilderHelpers.toAdapterFromType(ItemAdapter.obj()).toJson(writer, customScalarAdapters, value.mealPlanMealPoints) }
    }
}
