package app.order3

import api.input.UpdateMealGroupInput
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.UpdateMealGroupMutationAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.GraphQlMutation
import app.graphql.runtime.JsonWriter

/**
 * Variables for the UpdateMealGroupV1 mutation; equality and hashing come from the single input
 * field.
 */
public data class UpdateMealGroupV1Mutation(
  public val `input`: UpdateMealGroupInput,
) : GraphQlMutation {
  public override fun `name`(): String = "UpdateMealGroupV1"

  /**
   * Returned as a constant, not computed from document(), so editing one leaves the other
   * unchanged.
   */
  public override fun `id`(): String =
      "0633a997f4aba602c315f8ae001d37e098ecdded7f2063ab8fbda86c3f7146a6"

  public override fun `document`(): String =
      "mutation UpdateMealGroupV1(\$input: UpdateMealGroupV1Input!) { updateMealGroupV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  public override fun `adapter`(): ModeDispatcher = Adapters.obj(UpdateMealGroupMutationAdapter)

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The key "input" must match the $input variable declared in document().
    writer.name("input")
    Adapters.obj(IndexedGraphQlAdapter.mealResourcesInputAdapter)
        .writeTo(writer, customScalarAdapters, value = `input`)
  }
}
