package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.BuilderHelpers
import app.order3.MealPlanLimitStrategy2
import app.ui5.ListUtils
import app.ui5.throwMissingField

internal object RangeAdapter : a_2<MealPlanLimitStrategy2> {
    /**
     * The index order is id 0, max 1, min 2.
     */
    val RESPONSE_NAMES = ListUtils.namesOf("id", "max", "min")

    override fun G(reader: f_2, customScalarAdapters: j_2): MealPlanLimitStrategy2 {
        var _id: String? = null
        var _max: Int? = null
        var _min: Int? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> _id = c_2.a.G(reader, customScalarAdapters)
                1 -> _max = c_2.b.G(reader, customScalarAdapters)
                2 -> _min = c_2.b.G(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. No ordering of min against max is checked here.
        return MealPlanLimitStrategy2(
            _id = _id ?: throwMissingField(reader, "id"),
            _max = _max ?: throwMissingField(reader, "max"),
            _min = _min ?: throwMissingField(reader, "min"),
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: MealPlanLimitStrategy2) {
        writer.p0("id")
        c_2.a.u(writer, customScalarAdapters, value._id)
        writer.p0("max")
        // The helper also receives the next key, min, so no writer.p0 comes before the min value.
        BuilderHelpers.writeIntAdapter(value._max, c_2.b, writer, customScalarAdapters, "min")
        c_2.b.u(writer, customScalarAdapters, value._min)
    }
}
