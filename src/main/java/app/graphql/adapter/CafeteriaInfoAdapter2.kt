package app.graphql.adapter

import api.input.Meal
import app.graphql.GraphQlAdapters.Adapters
import app.graphql.GraphQlAdapters.CustomScalarAdapters
import app.graphql.GraphQlAdapters.ResponseAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CafeteriaInfo3
import app.order3.MealTableInfo2
import app.ui5.throwMissingField

/**
 * Maps the cafeteria object to CafeteriaInfo3 and back. cafeteriaId, cafeteriaName and
 * isStandaloneRestaurant are required; the other four may be null or absent.
 */
object CafeteriaInfoAdapter2 : ResponseAdapter<CafeteriaInfo3> {
  /**
   * Each name's position is the index the when below switches on, so reordering or inserting a
   * name means renumbering every branch.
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
      // Any index outside 0..6 ends the loop. A key given twice keeps its last value.
      val __index = reader.selectName(RESPONSE_NAMES)
      when (__index) {
        0 -> cafeteriaId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cafeteriaName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isStandaloneRestaurant = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> meal = Adapters.nullable(GraphQlTypeAdapter.enumAdapter).fromJson(reader, customScalarAdapters)
        4 -> mealTableInfo = Adapters.nullable(Adapters.nonNull(IdNameAdapter3)).fromJson(reader, customScalarAdapters)
        5 -> plateCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> standaloneRestaurantId = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing required field raises through throwMissingField, while absent optional fields stay
    // null.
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
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)
    writer.name("cafeteriaName")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaName)
    writer.name("isStandaloneRestaurant")
    // The helper is given "meal", the name of the following field, and no writer.name("meal")
    // comes after it, so renaming or moving meal must change this argument too.
    BuilderHelpers.writeBooleanAdapter(
        value.isStandaloneRestaurant,
        Adapters.booleanAdapter,
        writer,
        customScalarAdapters,
        "meal"
    )
    Adapters.nullable(GraphQlTypeAdapter.enumAdapter).toJson(writer, customScalarAdapters, value.meal)
    writer.name("mealTableInfo")
    Adapters.nullable(Adapters.nonNull(IdNameAdapter3)).toJson(writer, customScalarAdapters, value.mealTableInfo)
    writer.name("plateCount")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.plateCount)
    writer.name("standaloneRestaurantId")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.standaloneRestaurantId)
  }
}
