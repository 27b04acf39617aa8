package app.graphql.adapter

import api.input.Meal
import api.input.MealGroupResourceType
import app.graphql.adapters.GraphQlTypeAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.MealList
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads and writes one MealList object. Every field is required, and "meals" is a list of Meal
 * values.
 */
object MenuItemAdapter5: ResponseAdapter<MealList>
{
    /**
     * Each name's position here is the branch number in fromJson, so reordering or inserting a
     * name means renumbering those branches.
     */
    val RESPONSE_NAMES = ListUtils.listOf("id", "isAllowEdit", "meals", "name", "subName", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealList
    {
        var _id: String? = null
        var _isAllowEdit: Boolean? = null
        var _meals: List<Meal>? = null
        var _name: String? = null
        var _subName: String? = null
        var _type: MealGroupResourceType? = null

        while (true)
        {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any
            // result other than 0..5 ends the loop.
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> _id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _isAllowEdit = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> _meals = GraphQlTypeAdapter.mealAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> _name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _subName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    // A JSON null fails on !!. An unrecognised string becomes UNKNOWN__ instead of
                    // failing, so new server values still parse.
                    val __type: String = reader.nextString()!!
                    _type = MealGroupResourceType.entries.firstOrNull {
                        it.rawValue == __type
                    } ?: MealGroupResourceType.UNKNOWN__
                }
                else -> break
            }
        }


        // Presence is checked only after the loop, because the fields may arrive in any order.
        if (_id == null) throwMissingField(reader, "id")

        if (_isAllowEdit == null) throwMissingField(reader, "isAllowEdit")

        if (_meals == null) throwMissingField(reader, "meals")

        if (_name == null) throwMissingField(reader, "name")

        if (_subName == null) throwMissingField(reader, "subName")

        if (_type == null) throwMissingField(reader, "type")

        return MealList(
            id = _id,
            isAllowEdit = _isAllowEdit,
            meals = _meals,
            name = _name,
            subName = _subName,
            type = _type
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealList) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isAllowEdit")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isAllowEdit)
        writer.name("meals")
        GraphQlTypeAdapter.mealAdapter.list().toJson(writer, customScalarAdapters, value.meals)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("subName")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.subName)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
