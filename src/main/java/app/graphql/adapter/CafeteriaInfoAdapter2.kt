/*
 * Converts a cafeteria record between JSON and CafeteriaInfo3, one field at a time. fromJson fills
 * one nullable local for each name in RESPONSE_NAMES as the names arrive, in any order, and then
 * builds the object. cafeteriaId, cafeteriaName and isStandaloneRestaurant are required, while
 * meal, mealTableInfo, plateCount and standaloneRestaurantId may stay null. toJson writes the same
 * seven fields in list order and hands nested values to IdNameAdapter3 and to the enum adapter in
 * GraphQlTypeAdapter. Neither method opens or closes an object, so the reader or writer must
 * already be inside one.
 */
package app.graphql.adapter

import api.input.Meal
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CafeteriaInfo3
import app.order3.MealTableInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CafeteriaInfoAdapter2 : Adapter<CafeteriaInfo3> {
  /**
   * Each position here is the index matched by a when branch in fromJson, so reordering or
   * inserting a name shifts every branch after it.
   */
  private val RESPONSE_NAMES = listOf("cafeteriaId", "cafeteriaName", "isStandaloneRestaurant", "meal",
      "mealTableInfo", "plateCount", "standaloneRestaurantId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CafeteriaInfo3 {
    var cafeteriaId: String? = null
    var cafeteriaName: String? = null
    var isStandaloneRestaurant: Boolean? = null
    var meal: Meal? = null
    var mealTableInfo: MealTableInfo2? = null
    var plateCount: Int? = null
    var standaloneRestaurantId: String? = null

    while (true) {
      // Any result other than 0 through 6 ends the loop through the else branch, and a name that
      // appears twice keeps its last value.
      val __index = reader.selectName(RESPONSE_NAMES)
      when (__index) {
        0 -> cafeteriaId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cafeteriaName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isStandaloneRestaurant = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The `as Meal?` cast is checked at runtime, so a non-null value of any other type throws
        // ClassCastException.
        3 -> meal = GraphQlTypeAdapter.enumAdapter.nullable().fromJson(reader, customScalarAdapters) as Meal?
        4 -> mealTableInfo = IdNameAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> plateCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> standaloneRestaurantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The required checks run only after the loop, so the order of the fields in the input does
    // not matter; a null in any of the first three goes to throwMissingField.
    return CafeteriaInfo3(
      cafeteriaId = cafeteriaId ?: throwMissingField(reader, "cafeteriaId"),
      cafeteriaName = cafeteriaName ?: throwMissingField(reader, "cafeteriaName"),
      isStandaloneRestaurant = isStandaloneRestaurant ?: throwMissingField(reader, "isStandaloneRestaurant"),
      meal = meal,
      mealTableInfo = mealTableInfo,
      plateCount = plateCount,
      standaloneRestaurantId = standaloneRestaurantId,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CafeteriaInfo3) {
    writer.name("cafeteriaId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)
    writer.name("cafeteriaName")
    StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaName)
    writer.name("isStandaloneRestaurant")
    // No writer.name("meal") call comes before the meal value below, and "meal" is passed here as
    // the last argument instead, so this call and the next line must change together.
    BuilderHelpers.writeBooleanAdapter(
        value.isStandaloneRestaurant,
        BooleanAdapter,
        writer,
        customScalarAdapters,
        "meal"
    )
    GraphQlTypeAdapter.enumAdapter.nullable().toJson(writer, customScalarAdapters, value.meal)
    writer.name("mealTableInfo")
    IdNameAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.mealTableInfo)
    writer.name("plateCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.plateCount)
    writer.name("standaloneRestaurantId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.standaloneRestaurantId)
  }
}
