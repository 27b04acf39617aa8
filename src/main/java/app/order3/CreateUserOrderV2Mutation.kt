/*
 * Defines the CreateUserOrderV2 GraphQL mutation for the Apollo client: it writes the one required
 * input variable, supplies the query text and a fixed operation id, and hands the response to
 * CreateUserOrderAdapter, which builds CreateUserOrderData.
 */
package app.order3

import api.input.CreateUserOrderV2Input
import app.graphql.adapter.CreateUserOrderAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * CreateUserOrderV2 の mutation 定義。
 * mutation ステートメントは [document] を参照。
 */
data class CreateUserOrderV2Mutation(val input: CreateUserOrderV2Input) : Mutation<CreateUserOrderData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()


  override fun name(): String {
    return "CreateUserOrderV2"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The field name must match the $input variable declared in document(); that variable is
    // non-null, so input is written as an object with no null case.
    writer.name("input")
    GraphQlTypeAdapter.cafeteriaOrderAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * The reply carries only identityToken and orderNo, selected through the CreateUserOrderV1Fields
   * fragment.
   */
  override fun document(): String =
    
      "mutation CreateUserOrderV2(${'$'}input: CreateUserOrderV2Input!) { createUserOrderV2(input: ${'$'}input) { ...CreateUserOrderV1Fields } }  fragment CreateUserOrderV1Fields on CreateUserOrderV1 { identityToken orderNo }"

  override fun adapter(): Adapter<CreateUserOrderData> =
    CreateUserOrderAdapter.obj()

  override fun id(): String =
    "22604a362038d5956ccdccaa2a72339ed0c04e96c9c9335f1558bbf2007f29ff"
}
