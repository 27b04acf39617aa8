/*
 * Maps a JSON object with six keys, all required, to a MealGroupResource and back. fromJson
 * collects each key into a nullable local as selectName matches RESPONSE_NAMES, then checks every
 * local before building the result. toJson writes the six keys in the same order. Two fields carry
 * enums: meals goes through GraphQlTypeAdapter.enumAdapter as a list, and type is read and written
 * directly as its raw string.
 */
package app.graphql.adapter

import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealGroupResource
import api.input.Meal
import api.input.MealGroupResourceType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list

public object MealSetAdapter : Adapter<MealGroupResource> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "isAllowEdit",
        "meals",
        "name",
        "subName",
        "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealGroupResource {
        var id: String? = null
        var isAllowEdit: Boolean? = null
        var meals: List<Meal>? = null
        var name: String? = null
        var subName: String? = null
        var type: MealGroupResourceType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isAllowEdit = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The list returned by enumAdapter is cast to List<Meal>. toJson hands value.meals
                // back to the same adapter, so both directions share one element format.
                2 -> meals = GraphQlTypeAdapter.enumAdapter.list().fromJson(reader, customScalarAdapters) as List<Meal>
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> subName = StringAdapter.fromJson(reader, customScalarAdapters)
                // raw values without a matching entry become UNKNOWN__
                5 -> type = MealGroupResourceType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }
        // These checks run only after the loop has consumed every present key. Any of the six
        // locals still null is passed to throwMissingField with its response name.
        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (isAllowEdit == null) {
            throwMissingField(reader, "isAllowEdit")
        }
        if (meals == null) {
            throwMissingField(reader, "meals")
        }
        if (name == null) {
            throwMissingField(reader, "name")
        }
        if (subName == null) {
            throwMissingField(reader, "subName")
        }
        if (type == null) {
            throwMissingField(reader, "type")
        }
        // The arguments are positional in RESPONSE_NAMES order, which must match
        // MealGroupResource's constructor parameters.
        return MealGroupResource(
            id,
            isAllowEdit,
            meals,
            name,
            subName,
            type
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealGroupResource) {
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
        // rawValue is written as a plain JSON string without an adapter, the counterpart of
        // reader.nextString() in fromJson.
        writer.value(value.type.rawValue)
    }
}
