package app.order3

import api.input.MealGroupResourceUIListInput
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlQuery
import app.graphql.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.MealGroupResourceListAdapter
import app.graphql.adapters.GraphQlTypeAdapter

data class MealGroupResourceUIListV1Query(
    val input: MealGroupResourceUIListInput
) :
    GraphQlQuery {
    override fun name(): String {
        return "MealGroupResourceUIListV1"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // This key has to match the \$input variable declared in document(), or the server cannot
        // bind the value.
        writer.name("input")
        Adapters.obj(GraphQlTypeAdapter.typeEnumAdapter)
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): ModeDispatcher<*> {
        return Adapters.obj(MealGroupResourceListAdapter)
    }

    /**
     * The response adapter reads the fields selected in this fragment. Adding or dropping a field
     * here without matching that adapter breaks parsing.
     */
    override fun document(): String {
        return "query MealGroupResourceUIListV1(\$input: MealGroupResourceUIListV1Input!) { mealGroupResourceUIListV1(input: \$input) { ...MealGroupResourceUIDetailV1Fields } }  fragment MealGroupResourceUIDetailV1Fields on MealGroupResourceUIDetailV1 { id isAllowEdit meals name subName type }"
    }

    /**
     * Identifies this exact document text. It must be kept in step whenever document() changes.
     */
    override fun operationId(): String {
        return "30fbee0649ed30f699c79c4e33b38d87580f71566133352e75e8d0ac69690985"
    }
}
