/*
 * Defines the MealGroupResourceUIListV1 query for Apollo. serializeVariables writes the
 * MealGroupResourceUIListInput under the variable input, document() supplies the query text, and
 * adapter() reads the response into MealGroupResourceData. Through the document's single fragment,
 * each returned item carries only id, isAllowEdit, meals, name, subName and type.
 */
package app.order3

import api.input.MealGroupResourceUIListInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.MealGroupResourceListAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class MealGroupResourceUIListV1Query(
    val input: MealGroupResourceUIListInput
) :
    Query<MealGroupResourceData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String {
        return "MealGroupResourceUIListV1"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key must match $input in document(). obj() adds the object start and end, so the
        // wrapped adapter writes only the fields.
        writer.name("input")
        GraphQlTypeAdapter.typeEnumAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<MealGroupResourceData> {
        return MealGroupResourceListAdapter.obj()
    }

    override fun document(): String {
        return "query MealGroupResourceUIListV1(\$input: MealGroupResourceUIListV1Input!) { mealGroupResourceUIListV1(input: \$input) { ...MealGroupResourceUIDetailV1Fields } }  fragment MealGroupResourceUIDetailV1Fields on MealGroupResourceUIDetailV1 { id isAllowEdit meals name subName type }"
    }

    override fun id(): String {
        return "30fbee0649ed30f699c79c4e33b38d87580f71566133352e75e8d0ac69690985"
    }
}
