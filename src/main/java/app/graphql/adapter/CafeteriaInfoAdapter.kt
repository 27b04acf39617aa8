package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import api.input.Meal
import app.graphql.adapters.GraphQlTypeAdapter
import app.order3.BuilderHelpers
import app.order3.CafeteriaInfo2
import app.order3.MealTableInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField

internal object CafeteriaInfoAdapter : a_2<CafeteriaInfo2> {
    /**
     * There are seven names, indexed 0 to 6 in this order; standaloneRestaurantId is 6, which
     * matches the last branch.
     */
    val RESPONSE_NAMES = ListUtils.namesOf("cafeteriaId", "cafeteriaName", "isStandaloneRestaurant", "meal", "mealTableInfo", "plateCount", "standaloneRestaurantId")

    override fun G(
        reader: f_2,
        customScalarAdapters: j_2,
    ): CafeteriaInfo2 {
        var _cafeteriaId: String? = null
        var _cafeteriaName: String? = null
        var _isStandaloneRestaurant: Boolean? = null
        var _meal: Meal? = null
        var _mealTableInfo: MealTableInfo? = null
        var _plateCount: Int? = null
        var _standaloneRestaurantId: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> _cafeteriaId = c_2.a.G(reader, customScalarAdapters)
                1 -> _cafeteriaName = c_2.a.G(reader, customScalarAdapters)
                2 -> _isStandaloneRestaurant = c_2.e.G(reader, customScalarAdapters)
                3 -> _meal = c_2.a(GraphQlTypeAdapter.enumAdapter).G(reader, customScalarAdapters)
                4 -> _mealTableInfo = c_2.a(c_2.b(IdNameAdapter)).G(reader, customScalarAdapters)
                5 -> _plateCount = c_2.h.G(reader, customScalarAdapters)
                6 -> _standaloneRestaurantId = c_2.g.G(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only cafeteriaId, cafeteriaName and isStandaloneRestaurant are required. meal,
        // mealTableInfo, plateCount and standaloneRestaurantId may stay null, so a response
        // holding just the three required keys still decodes.
        return CafeteriaInfo2(
            _cafeteriaId = _cafeteriaId ?: throwMissingField(reader, "cafeteriaId"),
            _cafeteriaName = _cafeteriaName ?: throwMissingField(reader, "cafeteriaName"),
            _isStandaloneRestaurant = _isStandaloneRestaurant ?: throwMissingField(reader, "isStandaloneRestaurant"),
            _meal = _meal,
            _mealTableInfo = _mealTableInfo,
            _plateCount = _plateCount,
            _standaloneRestaurantId = _standaloneRestaurantId,
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: CafeteriaInfo2,
    ) {
        writer.p0("cafeteriaId")
        c_2.a.u(writer, customScalarAdapters, value._cafeteriaId)
        writer.p0("cafeteriaName")
        c_2.a.u(writer, customScalarAdapters, value._cafeteriaName)
        writer.p0("isStandaloneRestaurant")
        // This call is also given the following key, meal; no separate writer.p0 precedes the meal
        // value on the next line.
        BuilderHelpers.writeBooleanAdapter(value._isStandaloneRestaurant, c_2.e, writer, customScalarAdapters, "meal")
        c_2.a(GraphQlTypeAdapter.enumAdapter).u(writer, customScalarAdapters, value._meal)
        writer.p0("mealTableInfo")
        c_2.a(c_2.b(IdNameAdapter)).u(writer, customScalarAdapters, value._mealTableInfo)
        writer.p0("plateCount")
        c_2.h.u(writer, customScalarAdapters, value._plateCount)
        writer.p0("standaloneRestaurantId")
        c_2.g.u(writer, customScalarAdapters, value._standaloneRestaurantId)
    }
}
