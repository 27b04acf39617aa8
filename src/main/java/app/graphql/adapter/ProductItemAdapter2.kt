package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.MealPlanMealPoint
import app.ui5.ListUtils
import app.ui5.throwMissingField

internal object ProductItemAdapter2 : a_2<MealPlanMealPoint> {
    /**
     * The index order is id 0, name 1, quantity 2, and the branches below rely on it.
     */
    val RESPONSE_NAMES = ListUtils.namesOf("id", "name", "quantity")

    override fun G(
        reader: f_2,
        customScalarAdapters: j_2,
    ): MealPlanMealPoint {
        var _id: String? = null
        var _name: String? = null
        var _quantity: Long? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> _id = c_2.a.G(reader, customScalarAdapters)
                1 -> _name = c_2.a.G(reader, customScalarAdapters)
                2 -> _quantity = c_2.d.G(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, and quantity is held as a Long. A missing key throws
        // rather than defaulting to zero or empty.
        return MealPlanMealPoint(
            _id = _id ?: throwMissingField(reader, "id"),
            _name = _name ?: throwMissingField(reader, "name"),
            _quantity = _quantity ?: throwMissingField(reader, "quantity"),
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MealPlanMealPoint,
    ) {
        // The fields are written in the same order and under the same names as they are read, so
        // the output decodes back with G.
        writer.p0("id")
        c_2.a.u(writer, customScalarAdapters, value._id)
        writer.p0("name")
        c_2.a.u(writer, customScalarAdapters, value._name)
        writer.p0("quantity")
        c_2.d.u(writer, customScalarAdapters, value._quantity)
    }
}
