/*
 * Defines the Apollo mutation that submits order feedback: it reports the operation name, a fixed
 * id and the query text, serializes the single input variable, and returns the adapter that reads
 * the reply into CreateUserOrderFeedbackV1Data. The runtime calls serializeVariables while
 * building the request and adapter() while parsing the response. The class holds only its input,
 * so these calls may come in any order.
 */
package app.order3

import api.input.CreateUserOrderFeedbackInput
import app.graphql.adapter.CreateOrderFeedbackMutationAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public data class CreateUserOrderFeedbackV1Mutation(
  public val `input`: CreateUserOrderFeedbackInput,
) : Mutation<CreateUserOrderFeedbackV1Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public override fun name(): String = "CreateUserOrderFeedbackV1"

  public override fun id(): String =
      "406c5769c4454a18f409bcfc2a12ee933745a3646c0c388fcbf39d6bb0f30364"

  public override fun document(): String =
      "mutation CreateUserOrderFeedbackV1(\$input: CreateUserOrderFeedbackV1Input!) { createUserOrderFeedbackV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  public override fun adapter(): Adapter<CreateUserOrderFeedbackV1Data> =
      CreateOrderFeedbackMutationAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key goes first, and the adapter then writes the input object as its value.
    writer.name("input")
    GraphQlTypeAdapter.orderCommentsAdapter.obj()
        .toJson(writer, customScalarAdapters, value = `input`)
  }
}
