package app.order3

import api.input.EnableInput
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.UpdateUserFaceConfigV1Adapter
import app.graphql.adapters.IndexedGraphQlAdapter

/**
 * Two mutations are equal only when their inputs are equal.
 */
public data class UpdateUserFaceConfigV1Mutation(
  public val input: EnableInput
) : GraphQlMutation {
  /**
   * UpdateUserFaceConfigV1Adapter parses the response, which here is only the success field from
   * ResponseFields.
   */
  override fun adapter(): ModeDispatcher = Adapters.b(UpdateUserFaceConfigV1Adapter)

  override fun operationId(): String =
      "f98433d4a9e1eb333cfc7044e166a523f6332caa5f9a940016cdf4658836925c"

  override fun document(): String =
      "mutation UpdateUserFaceConfigV1(\$input: UpdateUserFaceConfigV1Input!) { updateUserFaceConfigV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override fun name(): String = "UpdateUserFaceConfigV1"

  override fun serializeVariables(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The key must match the "$input" variable declared in document().
    jsonWriter.name("input")
    Adapters.b(IndexedGraphQlAdapter.enableInputAdapter).toJson(jsonWriter, customScalarAdapters, input)
  }
}
