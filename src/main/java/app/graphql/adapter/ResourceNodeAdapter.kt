/*
 * Converts a ClientResourceList between JSON and the model. The list carries identity and display
 * strings, edit and selection flags, a list of Meal enum values, nested Resource objects and a
 * MealGroupType. fromJson maps each key to a branch by its index in RESPONSE_NAMES and then
 * requires every field except childJsonStr. Meals go through the shared
 * GraphQlTypeAdapter.enumAdapter, while resources go through ListTypeAdapter wrapped by obj().
 * toJson emits the nine keys in list order.
 */
package app.graphql.adapter

import api.input.Meal
import api.input.MealGroupType
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ClientResourceList
import app.order3.Resource
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object ResourceNodeAdapter : Adapter<ClientResourceList> {
    /**
     * There are nine names, indexed 0 to 8 to match the when branches, and childJsonStr at index 0
     * is the only optional field.
     */
    private val RESPONSE_NAMES =
        listOf(
            "childJsonStr",
            "clientId",
            "displayName",
            "id",
            "isAllowEdit",
            "isSelected",
            "meals",
            "resources",
            "type"
        )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ClientResourceList {
        var childJsonStr: String? = null
        var clientId: String? = null
        var displayName: String? = null
        var id: String? = null
        var isAllowEdit: Boolean? = null
        var isSelected: Boolean? = null
        var meals: List<Meal>? = null
        var resources: List<Resource>? = null
        var type: MealGroupType? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null, so childJsonStr is null both when the
                // key is missing and when its value is null. Its contents are kept as an unparsed
                // string.
                0 -> childJsonStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> clientId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> isAllowEdit = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Kotlin erases the list's element type, so this cast checks only that
                // enumAdapter.list returned a List; nothing here checks that each element is a
                // Meal.
                6 -> meals = GraphQlTypeAdapter.enumAdapter.list(reader, customScalarAdapters) as List<Meal>
                7 -> resources = ListTypeAdapter.obj().list(reader, customScalarAdapters)
                // The type string goes to MealGroupType.safeValueOf, and a JSON null fails at !!
                // before the presence check.
                8 -> type = MealGroupType.safeValueOf(reader.nextString()!!)
                else -> break@loop
            }
        }
        // There are eight checks for eight required fields, so an object missing only childJsonStr
        // still builds a result.
        if (clientId == null) throwMissingField(reader, "clientId")
        if (displayName == null) throwMissingField(reader, "displayName")
        if (id == null) throwMissingField(reader, "id")
        if (isAllowEdit == null) throwMissingField(reader, "isAllowEdit")
        if (isSelected == null) throwMissingField(reader, "isSelected")
        if (meals == null) throwMissingField(reader, "meals")
        if (resources == null) throwMissingField(reader, "resources")
        if (type == null) throwMissingField(reader, "type")
        return ClientResourceList(
            childJsonStr = childJsonStr,
            clientId = clientId,
            displayName = displayName,
            id = id,
            isAllowEdit = isAllowEdit,
            isSelected = isSelected,
            meals = meals,
            resources = resources,
            type = type,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ClientResourceList
    ) {
        writer.name("childJsonStr")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.childJsonStr)
        writer.name("clientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isAllowEdit")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowEdit)
        writer.name("isSelected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
        writer.name("meals")
        // Meals are written with the same enumAdapter that reads them, so the list's JSON form
        // matches what fromJson accepts.
        GraphQlTypeAdapter.enumAdapter.list(writer, customScalarAdapters, value.meals)
        writer.name("resources")
        ListTypeAdapter.obj().list(writer, customScalarAdapters, value.resources)
        writer.name("type")
        // type is written as its rawValue string, which is the form fromJson hands to safeValueOf.
        writer.value(value.type.rawValue)
    }
}
