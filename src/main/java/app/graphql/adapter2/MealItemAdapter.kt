package app.graphql.adapter2

import app.model4.MealPlan
import app.request.MealType
import app.ui5.throwMissingField

/**
 * The "id" field fills MealPlan.mealPlanId. All four fields are required.
 */
object MealItemAdapter : F4.a_2<MealPlan> {

    /**
     * The branch numbers in G follow this order, so reordering the list means renumbering the
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id","isHidePrice", "mealType", "name")

    override fun G(
        reader: J4.f_2,
        customScalarAdapters: F4.j_2
    ): MealPlan {
        var id: String? = null
        var isHidePrice: Boolean? = null
        var mealType: MealType? = null
        var name: String? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> id = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> isHidePrice = F4.c_2.e.G(reader, customScalarAdapters)
                // The !! throws if the mealType value is null. Writing uses rawValue in the other
                // direction.
                2 -> mealType = MealType.safeValueOf(reader.u()!!)
                3 -> name = F4.c_2.a.G(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MealPlan(
            mealPlanId = id ?: throwMissingField(reader, "id"),
            isHidePrice = isHidePrice ?: throwMissingField(reader, "isHidePrice"),
            mealType = mealType ?: throwMissingField(reader, "mealType"),
            name = name ?: throwMissingField(reader, "name"),
        )
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: MealPlan
    ) {
        writer.p0("id")
        F4.c_2.a.u(writer, customScalarAdapters, value.mealPlanId)
        writer.p0("isHidePrice")
        F4.c_2.e.u(writer, customScalarAdapters, value.isHidePrice)
        writer.p0("mealType")
        writer.G(value.mealType.rawValue)
        writer.p0("name")
        F4.c_2.a.u(writer, customScalarAdapters, value.name)
    }
}
