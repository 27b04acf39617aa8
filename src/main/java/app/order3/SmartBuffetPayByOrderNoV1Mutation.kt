package app.order3

import app.dispatch2.ModeDispatcher
import api.input.SmartBuffetPayByOrderNoV1Input
import app.graphql.adapter.SmartBuffetPayByOrderNoV1Adapter
import app.graphql.adapters.GraphqlAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.GraphQlMutation
import app.graphql.runtime.json.JsonWriter

data class SmartBuffetPayByOrderNoV1Mutation(
    val input: SmartBuffetPayByOrderNoV1Input,
) : GraphQlMutation {
  override fun adapter(): ModeDispatcher = Adapters.adapter(SmartBuffetPayByOrderNoV1Adapter)

  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    // Writes the only variable; this key must match the $input variable declared in DOCUMENT.
    writer.name("input")
    Adapters.adapter(GraphqlAdapter.smartBuffetPayByOrderNoV1InputAdapter).toJson(writer, customScalarAdapters, input)
  }

  override fun name(): String = "SmartBuffetPayByOrderNoV1"

  companion object {
    /**
     * id() returns this fixed value as is; nothing here derives it from DOCUMENT.
     */
    const val ID: String = "ab138fb38316ce0b8011d3ee46a053da7278a15bad04ad2c0bb4be40e05bd370"

    /**
     * Every fragment the mutation spreads must be defined in this same string, because GraphQL
     * rejects undefined fragments.
     */
    const val DOCUMENT: String =
        "mutation SmartBuffetPayByOrderNoV1(\$input: SmartBuffetPayByOrderNoV1Input!) { smartBuffetPayByOrderNoV1(input: \$input) { ...SmartBuffetPaymentPayV1ResponseFields } }  fragment PaymentSlipV1Fields on PaymentSlipV1 { id mchID nonceStr sign timestamp token }  fragment SmartBuffetPaymentPayV1ResponseFields on SmartBuffetPaymentPayV1Response { isArouseCheckout paymentSlip { ...PaymentSlipV1Fields } userOrderNo }"
  }
}
