package app.graphql.adapter

import api.input.Meal
import app.order3.MealPlan2
import app.order3.StoreHours
import app.ui5.throwMissingField

object MealSlotAdapter2 : ResponseAdapter<MealPlan2> {
    /**
     * Index order must stay aligned with the when branches in fromJson.
     */
    val FIELD_NAMES = listOf("id", "meal", "name", "openTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlan2 {
        var id: String? = null
        var meal: Meal? = null
        var name: String? = null
        var openTime: List<StoreHours>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for meal fails through !! before the meal check is reached.
                1 -> meal = Meal.from(reader.nextString()!!)
                2 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // openTime is a list of non-null StoreHours entries. An empty array yields an
                // empty list and passes the check below.
                3 -> openTime = Adapters.notNull(StoreHoursAdapter).toAdapter().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) throwMissingField(reader, "id")
        if (meal == null) throwMissingField(reader, "meal")
        if (name == null) throwMissingField(reader, "name")
        if (openTime == null) throwMissingField(reader, "openTime")
        return MealPlan2(
            id = id,
            meal = meal,
            name = name,
            openTime = openTime
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlan2) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("meal")
        // Written as rawValue, the form Meal.from reads back.
        writer.value(value.meal.rawValue)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("openTime")
        Adapters.notNull(StoreHoursAdapter).toAdapter().toJson(writer, customScalarAdapters, value.openTime)
    }
}
