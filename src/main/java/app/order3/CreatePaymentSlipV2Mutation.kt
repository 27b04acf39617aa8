/*
 * Defines the mutation that creates a payment slip. The input is written as the "input" variable,
 * and the paired id and document are sent. CreatePaymentSlipV2Adapter then decodes the reply into
 * CreatePaymentSlipV2Data.
 */
package app.order3

import api.input.CreatePaymentSlipInput
import app.graphql.adapter.CreatePaymentSlipV2Adapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * No toString override exists here, so the data-class default prints the class name and the input.
 */
public data class CreatePaymentSlipV2Mutation(
  public val `input`: CreatePaymentSlipInput,
) : Mutation<CreatePaymentSlipV2Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "CreatePaymentSlipV2"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // identityOrderInputAdapter.obj() writes the CreatePaymentSlipInput as a JSON object under the
    // key written just before it.
    CompositeAdapter.identityOrderInputAdapter.obj().toJson(writer,
        customScalarAdapters, this.`input`)
  }

  public override fun adapter(): Adapter<CreatePaymentSlipV2Data> =
      CreatePaymentSlipV2Adapter.obj()

  public companion object {
    // Returned by id(); change it together with OPERATION_DOCUMENT so the two stay paired.
    public val OPERATION_ID: String =
        "5f8aa3c257e78976e353756c7cad775e97b2e07107352b7d1c4331d2ed582059"

    // The reply selects id, mchID, nonceStr, sign, timestamp and token through
    // PaymentSlipV1Fields, and the adapter must read exactly these fields.
    public val OPERATION_DOCUMENT: String =
        "mutation CreatePaymentSlipV2(\$input: CreatePaymentSlipV2Input!) { createPaymentSlipV2(input: \$input) { ...PaymentSlipV1Fields } }  fragment PaymentSlipV1Fields on PaymentSlipV1 { id mchID nonceStr sign timestamp token }"
  }
}
