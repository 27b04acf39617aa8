/*
 * Apollo GraphQL mutation that sends updateUserFaceConfigV1 with an enable input and decodes the
 * reply into UpdateUserFaceConfigData through UpdateUserFaceConfigV1Adapter. The reply carries
 * only the success flag from ResponseFields. serializeVariables writes the input under the input
 * key, and rootField marks Mutation as the top-level type.
 */
package app.order3

import api.input.EnableInput
import app.graphql.adapter.UpdateUserFaceConfigV1Adapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public data class UpdateUserFaceConfigV1Mutation(
  public val input: EnableInput
) : Mutation<UpdateUserFaceConfigData> {
  /**
   * Root is Mutation rather than Query, matching the mutation keyword in document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun adapter(): Adapter<UpdateUserFaceConfigData> = UpdateUserFaceConfigV1Adapter.obj()

  /**
   * Fixed identifier string sent where the server accepts an id instead of the document text.
   */
  override fun id(): String =
      "f98433d4a9e1eb333cfc7044e166a523f6332caa5f9a940016cdf4658836925c"

  override fun document(): String =
      "mutation UpdateUserFaceConfigV1(\$input: UpdateUserFaceConfigV1Input!) { updateUserFaceConfigV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  /**
   * Operation name, the same one declared in document.
   */
  override fun name(): String = "UpdateUserFaceConfigV1"

  override fun serializeVariables(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
  ) {
    // The key is written before the value so that the object lands under input, matching $input in
    // document.
    jsonWriter.name("input")
    // The adapter serializes EnableInput, which decides the JSON shape of the variable.
    IndexedGraphQlAdapter.enableInputAdapter.obj().toJson(jsonWriter, customScalarAdapters, input)
  }
}
