/*
 * Defines the Apollo mutation that updates a meal group and is built like the feedback mutation:
 * it has a name, a fixed id and query text, writes an input variable to JSON, and uses an adapter
 * that reads UpdateMealGroupV1Data. The query asks only for the success field through the
 * ResponseFields fragment, so the reply carries no updated group.
 */
package app.order3

import api.input.UpdateMealGroupInput
import app.graphql.adapter.UpdateMealGroupMutationAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public data class UpdateMealGroupV1Mutation(
  public val `input`: UpdateMealGroupInput,
) : Mutation<UpdateMealGroupV1Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public override fun name(): String = "UpdateMealGroupV1"

  public override fun id(): String =
      "0633a997f4aba602c315f8ae001d37e098ecdded7f2063ab8fbda86c3f7146a6"

  public override fun document(): String =
      "mutation UpdateMealGroupV1(\$input: UpdateMealGroupV1Input!) { updateMealGroupV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  public override fun adapter(): Adapter<UpdateMealGroupV1Data> = UpdateMealGroupMutationAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // mealResourcesInputAdapter, wrapped by obj(), writes the UpdateMealGroupInput as the value of
    // the input key written just above.
    IndexedGraphQlAdapter.mealResourcesInputAdapter.obj()
        .toJson(writer, customScalarAdapters, value = `input`)
  }
}
