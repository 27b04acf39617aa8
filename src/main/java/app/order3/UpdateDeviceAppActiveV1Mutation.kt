/*
 * Describes the UpdateDeviceAppActiveV1 mutation to the Apollo runtime. It gives its name, a fixed
 * id string, the mutation text, and the adapter that reads the response into
 * UpdateDeviceAppActiveData. The response selects only success, through the ResponseFields
 * fragment. serializeVariables writes the one input value under the "input" key, matching the
 * $input variable.
 */
package app.order3

import api.input.UpdateDeviceAppActiveV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.UpdateDeviceAppActiveAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateDeviceAppActiveV1Mutation(
  val input: UpdateDeviceAppActiveV1Input,
) : Mutation<UpdateDeviceAppActiveData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = "UpdateDeviceAppActiveV1"

  override fun id(): String =
      "50f99144d09c72e3f61f9ebd21b669061bfbff9774aebebcf257bfeee6dfd424"

  /**
   * ${'$'} produces the literal dollar sign GraphQL needs for variables, which a plain $ in a
   * Kotlin string would not.
   */
  override fun document(): String =
      "mutation UpdateDeviceAppActiveV1(${'$'}input: UpdateDeviceAppActiveV1Input!) { updateDeviceAppActiveV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  override fun adapter(): Adapter<UpdateDeviceAppActiveData> = UpdateDeviceAppActiveAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Naming the key before toJson is required, because the adapter writes only the value that
    // follows it.
    writer.name("input")
    
    IndexedGraphQlAdapter.basicInfoInputAdapter.obj().toJson(writer, customScalarAdapters,
        input)
    
  }
}
