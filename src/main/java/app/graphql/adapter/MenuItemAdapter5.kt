/*
 * Converts between MealList and a JSON object in which "meals" is an array of enum values and
 * "type" is a MealGroupResourceType string. fromJson collects six fields in any order, then
 * requires every one; toJson writes them back in the order of RESPONSE_NAMES, leaving the
 * surrounding object to the caller.
 */
package app.graphql.adapter

import api.input.Meal
import api.input.MealGroupResourceType
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.MealList
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list

object MenuItemAdapter5: Adapter<MealList>
{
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
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _isAllowEdit = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The list adapter built from GraphQlTypeAdapter.enumAdapter is cast to
                // List<Meal>; the cast is unchecked, so element types are not verified at this
                // point.
                2 -> _meals = GraphQlTypeAdapter.enumAdapter.list().fromJson(reader, customScalarAdapters) as List<Meal>
                3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _subName = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unknown type strings become UNKNOWN__, so only an absent key or a null value
                // stops parsing here, and a null is caught by the !! rather than by the checks
                // below.
                5 -> {
                    val __type: String = reader.nextString()!!
                    _type = MealGroupResourceType.entries.firstOrNull {
                        it.rawValue == __type
                    } ?: MealGroupResourceType.UNKNOWN__
                }
                else -> break
            }
        }


        if (_id == null) throwMissingField(reader, "id")

        if (_isAllowEdit == null) throwMissingField(reader, "isAllowEdit")

        if (_meals == null) throwMissingField(reader, "meals")

        if (_name == null) throwMissingField(reader, "name")

        if (_subName == null) throwMissingField(reader, "subName")

        if (_type == null) throwMissingField(reader, "type")

        // Arguments are positional, so their order must match the MealList constructor's parameter
        // order; swapping name and subName, both strings, would still compile.
        return MealList(
            _id,
            _isAllowEdit,
            _meals,
            _name,
            _subName,
            _type
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealList) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isAllowEdit")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowEdit)
        writer.name("meals")
        GraphQlTypeAdapter.enumAdapter.list().toJson(writer, customScalarAdapters, value.meals)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("subName")
        StringAdapter.toJson(writer, customScalarAdapters, value.subName)
        writer.name("type")
        // Written by rawValue with no adapter, so a type read as UNKNOWN__ is sent back as
        // UNKNOWN__'s rawValue.
        writer.value(value.type.rawValue)
    }
}
