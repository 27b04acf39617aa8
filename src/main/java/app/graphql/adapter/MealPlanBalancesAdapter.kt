package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.MealPointInfo6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.order3.Alternative4
import app.order3.Balance

/**
 * Reads and writes MealPointInfo6. Only isEnable is required. balances, isAnyMealPlanBalanceEnough
 * and mealPlanMealPoints stay null when their keys are absent.
 */
object MealPlanBalancesAdapter : Adapter<MealPointInfo6> {
   /**
    * Each name's position here is its branch number in fromJson, so reordering this list means
    * renumbering the branches.
    */
   val RESPONSE_FIELDS: List<String> =
      listOf("balances", "isAnyMealPlanBalanceEnough", "isEnable", "mealPlanMealPoints")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): MealPointInfo6 {
      var _balances: List<Balance>? = null
      var _isAnyMealPlanBalanceEnough: Boolean? = null
      var _isEnable: Boolean? = null
      var _mealPlanMealPoints: List<Alternative4>? = null
      while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _balances =
               BuilderHelpers.fromJsonType(BalanceAdapter.obj(), reader, customScalarAdapters)
            1 -> _isAnyMealPlanBalanceEnough = NullableBooleanAdapter.fromJson(reader,
                customScalarAdapters)
            2 -> _isEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _mealPlanMealPoints =
               BuilderHelpers.fromJsonType(ProductItemDetailAdapter.obj(), reader, customScalarAdapters)
            else -> break
         }
      }
      if (_isEnable == null) {
         throwMissingField(reader, "isEnable")
      }
      return MealPointInfo6(
         balances = _balances,
         isAnyMealPlanBalanceEnough = _isAnyMealPlanBalanceEnough,
         isEnable = _isEnable,
         mealPlanMealPoints = _mealPlanMealPoints,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MealPointInfo6,
   ) {
      writer.name("balances")
      BuilderHelpers.toAdapterFromType(BalanceAdapter.obj()).toJson(writer, customScalarAdapters,
          value.balances)

      writer.name("isAnyMealPlanBalanceEnough")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isAnyMealPlanBalanceEnough)

      writer.name("isEnable")
      BuilderHelpers.writeBooleanAdapter(value.isEnable, BooleanAdapter, writer,
          customScalarAdapters, "mealPlanMealPoints")
      // No writer.name precedes this value. Its key is the last argument of the call above.
      BuilderHelpers.toAdapterFromType(ProductItemDetailAdapter.obj()).toJson(writer,
          customScalarAdapters, value.mealPlanMealPoints)

   }
}
