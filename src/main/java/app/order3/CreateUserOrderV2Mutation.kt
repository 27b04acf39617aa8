package app.order3

import api.input.CreateUserOrderV2Input
import app.graphql.adapter.CreateUserOrderAdapter
import app.graphql.adapters.GraphQlTypeAdapter

/**
 * CreateUserOrderV2 の mutation 定義。
 * mutation ステートメントは [document] を参照。
 */
data class CreateUserOrderV2Mutation(val input: CreateUserOrderV2Input) : GraphQlMutation {

  override fun name(): String {
    return "CreateUserOrderV2"
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    // Written non-null to match the required CreateUserOrderV2Input! variable declared in
    // document.
    Adapters.notNull(GraphQlTypeAdapter.cafeteriaOrderAdapter).writeTo(writer, customScalarAdapters, input)
  }

  /**
   * Selects only identityToken and orderNo, through a fragment on CreateUserOrderV1; dataAdapter
   * must read exactly these.
   */
  override val document: String
    get() =
      "mutation CreateUserOrderV2(${'$'}input: CreateUserOrderV2Input!) { createUserOrderV2(input: ${'$'}input) { ...CreateUserOrderV1Fields } }  fragment CreateUserOrderV1Fields on CreateUserOrderV1 { identityToken orderNo }"

  override val dataAdapter: Adapter<Operation.Data>
    get() = Adapters.notNull(CreateUserOrderAdapter)

  /**
   * Fixed id sent with this operation; change it together with document.
   */
  override val operationId: String
    get() = "22604a362038d5956ccdccaa2a72339ed0c04e96c9c9335f1558bbf2007f29ff"
}
