/*
 * Defines an Apollo mutation that sends one input object and returns
 * SmartBuffetPayByOrderNoV1Data. Apollo uses document() or id() to identify the operation, calls
 * serializeVariables to write the variables, and parses the response with adapter(). The query
 * requests isArouseCheckout, userOrderNo and the payment slip fields through two fragments.
 */
package app.order3

import api.input.SmartBuffetPayByOrderNoV1Input
import app.graphql.adapter.SmartBuffetPayByOrderNoV1Adapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class SmartBuffetPayByOrderNoV1Mutation(
    val input: SmartBuffetPayByOrderNoV1Input,
) : Mutation<SmartBuffetPayByOrderNoV1Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun adapter(): Adapter<SmartBuffetPayByOrderNoV1Data> = SmartBuffetPayByOrderNoV1Adapter.obj()

  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  /**
   * withDefaultValues is not read. The single input variable is written as a name followed by its
   * value, so the enclosing JSON object gets exactly one entry.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("input")
    GraphqlAdapter.SmartBuffetPayByOrderNoAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun name(): String = "SmartBuffetPayByOrderNoV1"

  companion object {
    const val ID: String = "ab138fb38316ce0b8011d3ee46a053da7278a15bad04ad2c0bb4be40e05bd370"

    const val DOCUMENT: String =
        "mutation SmartBuffetPayByOrderNoV1(\$input: SmartBuffetPayByOrderNoV1Input!) { smartBuffetPayByOrderNoV1(input: \$input) { ...SmartBuffetPaymentPayV1ResponseFields } }  fragment PaymentSlipV1Fields on PaymentSlipV1 { id mchID nonceStr sign timestamp token }  fragment SmartBuffetPaymentPayV1ResponseFields on SmartBuffetPaymentPayV1Response { isArouseCheckout paymentSlip { ...PaymentSlipV1Fields } userOrderNo }"
  }
}
