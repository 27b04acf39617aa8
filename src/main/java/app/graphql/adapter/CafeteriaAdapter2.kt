/*
 * Converts a cafeteria GraphQL response object between JSON and CafeteriaInfo4 in both directions.
 * fromJson stores each of the seven listed fields in a local variable as its key appears. It
 * requires cafeteriaId, cafeteriaName and isStandaloneRestaurant, and lets the meal enum, the
 * nested meal table object, plateCount and standaloneRestaurantId stay null. toJson writes the
 * fields back in the order of RESPONSE_FIELDS, passing the nested object to IdNameAdapter2 and the
 * meal enum to GraphQlTypeAdapter.enumAdapter.
 */
package app.graphql.adapter

import api.input.Meal
import app.graphql.adapters.GraphQlTypeAdapter
import app.order3.BuilderHelpers
import app.order3.CafeteriaInfo4
import app.order3.MealTableInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CafeteriaAdapter2 : Adapter<CafeteriaInfo4> {
   /**
    * The position of each key here is the number selectName returns for it, and the when branches
    * in fromJson depend on that order. Inserting a key in the middle shifts every later branch.
    */
   val RESPONSE_FIELDS: List<String> = listOf("cafeteriaId", "cafeteriaName",
       "isStandaloneRestaurant", "meal", "mealTableInfo", "plateCount", "standaloneRestaurantId")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): CafeteriaInfo4 {
      var _cafeteriaId: String? = null
      var _cafeteriaName: String? = null
      var _isStandaloneRestaurant: Boolean? = null
      var _meal: Meal? = null
      var _mealTableInfo: MealTableInfo3? = null
      var _plateCount: Int? = null
      var _standaloneRestaurantId: String? = null
      // Keys may arrive in any order. Each pass reads one listed field, and any selectName result
      // outside 0 to 6 ends the loop.
      while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _cafeteriaId = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _cafeteriaName = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _isStandaloneRestaurant = BooleanAdapter.fromJson(reader,
                customScalarAdapters)
            // The shared enum adapter returns a general value, so the cast narrows it to Meal. A
            // JSON null becomes null through nullable().
            3 -> _meal = GraphQlTypeAdapter.enumAdapter.nullable().fromJson(reader,
                customScalarAdapters) as Meal?
            4 -> _mealTableInfo =
               IdNameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> _plateCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            6 -> _standaloneRestaurantId = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
            else -> break
         }
      }
      // Only these three keys are required, and a missing one is reported through
      // throwMissingField before the object is built. The other four fields may stay null.
      if (_cafeteriaId == null) {
         throwMissingField(reader, "cafeteriaId")
      }
      if (_cafeteriaName == null) {
         throwMissingField(reader, "cafeteriaName")
      }
      if (_isStandaloneRestaurant == null) {
         throwMissingField(reader, "isStandaloneRestaurant")
      }
      return CafeteriaInfo4(
         cafeteriaId = _cafeteriaId,
         cafeteriaName = _cafeteriaName,
         isStandaloneRestaurant = _isStandaloneRestaurant,
         meal = _meal,
         mealTableInfo = _mealTableInfo,
         plateCount = _plateCount,
         standaloneRestaurantId = _standaloneRestaurantId,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CafeteriaInfo4,
   ) {
      writer.name("cafeteriaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)

      writer.name("cafeteriaName")
      StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaName)

      writer.name("isStandaloneRestaurant")
      // No writer.name("meal") call appears here. The name "meal" is passed to this helper
      // instead, and the meal value written next relies on it.
      BuilderHelpers.writeBooleanAdapter(value.isStandaloneRestaurant, BooleanAdapter,
          writer, customScalarAdapters, "meal")
      GraphQlTypeAdapter.enumAdapter.nullable().toJson(writer, customScalarAdapters, value.meal)

      writer.name("mealTableInfo")
      IdNameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.mealTableInfo)

      writer.name("plateCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.plateCount)

      writer.name("standaloneRestaurantId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.standaloneRestaurantId)

   }
}
