package app.graphql.adapter

import app.graphql.adapters.GraphQlTypeAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealGroupResource
import api.input.Meal
import api.input.MealGroupResourceType
import app.ui5.throwMissingField

/**
 * Adapter for MealGroupResource. All six fields are required, subName included.
 */
public object MealSetAdapter : ResponseAdapter<MealGroupResource> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "isAllowEdit",
        "meals",
        "name",
        "subName",
        "type",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealGroupResource {
        var id: String? = null
        var isAllowEdit: Boolean? = null
        var meals: List<Meal>? = null
        var name: String? = null
        var subName: String? = null
        var type: MealGroupResourceType? = null
        while (true) {
            // If nextString() returns null for type, the !! throws NullPointerException before the
            // missing-field check below is reached.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> isAllowEdit = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                // GraphQlTypeAdapter.enumAdapter decodes each meal. type, by contrast, goes
                // through MealGroupResourceType.safeValueOf. An empty meals array passes the
                // required check.
                2 -> meals = Adapters.list(GraphQlTypeAdapter.enumAdapter).read(reader, customScalarAdapters)
                3 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                4 -> subName = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // raw values without a matching entry become UNKNOWN__
                5 -> type = MealGroupResourceType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }
        // These checks run only after the loop, so field order in the JSON does not matter. Any
        // one absent field fails the whole read.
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
        return MealGroupResource(
            id = id,
            isAllowEdit = isAllowEdit,
            meals = meals,
            name = name,
            subName = subName,
            type = type
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealGroupResource) {
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("isAllowEdit")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isAllowEdit)
        writer.name("meals")
        Adapters.list(GraphQlTypeAdapter.enumAdapter).write(writer, customScalarAdapters, value.meals)
        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("subName")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.subName)
        writer.name("type")
        // type is written as its raw string, the form that safeValueOf parses on read.
        writer.value(value.type.rawValue)
    }
}
