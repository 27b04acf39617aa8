/*
 * Converts a cafeteria record between Apollo JSON and CafeteriaInfo2. fromJson reads the keys
 * named in RESPONSE_NAMES into local nullable variables and then builds the object, requiring
 * cafeteriaId, cafeteriaName and isStandaloneRestaurant while leaving the other four fields
 * nullable. toJson writes the same seven keys back in list order, passing the enum to
 * GraphQlTypeAdapter.enumAdapter and the nested table info to IdNameAdapter.
 */
package app.graphql.adapter

import api.input.Meal
import app.graphql.adapters.GraphQlTypeAdapter
import app.order3.BuilderHelpers
import app.order3.CafeteriaInfo2
import app.order3.MealTableInfo
import app.ui5.ListUtils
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

internal object CafeteriaInfoAdapter : Adapter<CafeteriaInfo2> {
    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson match on, so reordering this list without renumbering those branches would put
     * values into the wrong variables.
     */
    val RESPONSE_NAMES = ListUtils.listOf("cafeteriaId", "cafeteriaName", "isStandaloneRestaurant", "meal", "mealTableInfo", "plateCount", "standaloneRestaurantId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CafeteriaInfo2 {
        var _cafeteriaId: String? = null
        var _cafeteriaName: String? = null
        var _isStandaloneRestaurant: Boolean? = null
        var _meal: Meal? = null
        var _mealTableInfo: MealTableInfo? = null
        var _plateCount: Int? = null
        var _standaloneRestaurantId: String? = null
        // Each pass reads one key, and a key that appears twice keeps its last value. The first
        // selectName result outside 0 to 6 ends the loop, and the object is then assembled.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _cafeteriaId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _cafeteriaName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _isStandaloneRestaurant = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The nullable enum adapter's result is cast to Meal?, so a decoded value of
                // another type fails here with ClassCastException. A JSON null leaves meal null.
                3 -> _meal = GraphQlTypeAdapter.enumAdapter.nullable().fromJson(reader, customScalarAdapters) as Meal?
                4 -> _mealTableInfo = IdNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> _plateCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> _standaloneRestaurantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the first three fields are checked: a null one is passed with its key name to
        // throwMissingField. The other four stay null when their key is absent.
        return CafeteriaInfo2(
            cafeteriaId = _cafeteriaId ?: throwMissingField(reader, "cafeteriaId"),
            cafeteriaName = _cafeteriaName ?: throwMissingField(reader, "cafeteriaName"),
            isStandaloneRestaurant = _isStandaloneRestaurant ?: throwMissingField(reader, "isStandaloneRestaurant"),
            meal = _meal,
            mealTableInfo = _mealTableInfo,
            plateCount = _plateCount,
            standaloneRestaurantId = _standaloneRestaurantId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CafeteriaInfo2,
    ) {
        writer.name("cafeteriaId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaId)
        writer.name("cafeteriaName")
        StringAdapter.toJson(writer, customScalarAdapters, value.cafeteriaName)
        writer.name("isStandaloneRestaurant")
        // This call is also given the following key, meal; no separate writer.name precedes the meal
        // value on the next line.
        BuilderHelpers.writeBooleanAdapter(value.isStandaloneRestaurant, BooleanAdapter, writer, customScalarAdapters, "meal")
        GraphQlTypeAdapter.enumAdapter.nullable().toJson(writer, customScalarAdapters, value.meal)
        writer.name("mealTableInfo")
        // Wrapping IdNameAdapter.obj() in nullable writes a JSON null when mealTableInfo is null,
        // matching how fromJson reads it.
        IdNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealTableInfo)
        writer.name("plateCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.plateCount)
        writer.name("standaloneRestaurantId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.standaloneRestaurantId)
    }
}
