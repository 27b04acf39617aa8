package app.order3

import api.input.UpdateDeviceAppActiveV1Input
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.JsonWriter
import app.graphql.adapter.UpdateDeviceAppActiveAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import app.graphql.core.DataAdapter

data class UpdateDeviceAppActiveV1Mutation(
  val input: UpdateDeviceAppActiveV1Input,
) : GraphQlMutation {
  override fun name(): String = "UpdateDeviceAppActiveV1"

  override fun id(): String =
      "50f99144d09c72e3f61f9ebd21b669061bfbff9774aebebcf257bfeee6dfd424"

  /**
   * ${'$'} yields a literal dollar sign, so the server receives the $input variable instead of
   * Kotlin interpolation.
   */
  override fun document(): String =
      "mutation UpdateDeviceAppActiveV1(${'$'}input: UpdateDeviceAppActiveV1Input!) { updateDeviceAppActiveV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override fun adapter(): DataAdapter<*> = Adapters.of(UpdateDeviceAppActiveAdapter)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key is written before its value and must stay "input" to match document().
    writer.name("input")
    
    Adapters.of(IndexedGraphQlAdapter.basicInfoInputAdapter).writeTo(writer, customScalarAdapters,
        input)
    
  }
}
