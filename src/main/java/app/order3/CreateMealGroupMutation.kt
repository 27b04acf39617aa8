/*
 * Describes the CreateMealGroupV1 GraphQL mutation for Apollo. document() gives the query text,
 * serializeVariables() writes its one input variable, and adapter() parses the response into
 * CreateMealGroupV1Data. The selection asks only for the success field, through the ResponseFields
 * fragment.
 */
package app.order3

import app.graphql.adapter.CreateMealGroupAdapter
import app.graphql.adapters.CompositeAdapter
import api.input.MealsResourcesInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class CreateMealGroupMutation(
    val input: MealsResourcesInput,
) : Mutation<CreateMealGroupV1Data> {
    /**
     * The root field is named data and is typed as the schema's Mutation object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<CreateMealGroupV1Data> = CreateMealGroupAdapter.obj()

    override fun id(): String = "ba8baceacff0979b4bf61c5eb2f88558da039a35475b4633f5118d36e5bb8deb"

    /**
     * The \$ stops Kotlin string templates; $input is declared CreateMealGroupV1Input!, so serializeVariables()
     * must write the key "input".
     */
    override fun document(): String = "mutation CreateMealGroupV1(\$input: CreateMealGroupV1Input!) { createMealGroupV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // obj() wraps the composite input adapter so the input is written as one JSON object.
        CompositeAdapter.mealsResourcesInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String = "CreateMealGroupV1"
}
