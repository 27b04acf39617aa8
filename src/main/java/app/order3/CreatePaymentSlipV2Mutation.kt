package app.order3

import api.input.CreatePaymentSlipInput
import app.graphql.adapter.CreatePaymentSlipV2Adapter
import app.graphql.adapters.CompositeAdapter

public data class CreatePaymentSlipV2Mutation(
  public val `input`: CreatePaymentSlipInput,
) : F4.s_2 {
  public override fun b(): String = OPERATION_ID

  public override fun c(): String = OPERATION_DOCUMENT

  public override fun name(): String = "CreatePaymentSlipV2"

  public override fun d(writer: J4.g_2,
      customScalarAdapters: F4.j_2) {
    // The key must match the \$input variable declared in OPERATION_DOCUMENT.
    writer.p0("input")
    F4.c_2.b(CompositeAdapter.identityOrderInputAdapter).u(writer,
        customScalarAdapters, this.`input`)
  }

  public override fun a(): H8.g_2 =
      F4.c_2.b(CreatePaymentSlipV2Adapter)

  public companion object {
    // Returned by b(); change it together with OPERATION_DOCUMENT so the two stay paired.
    public val OPERATION_ID: String =
        "5f8aa3c257e78976e353756c7cad775e97b2e07107352b7d1c4331d2ed582059"

    // The result selects only id, mchID, nonceStr, sign, timestamp and token.
    public val OPERATION_DOCUMENT: String =
        "mutation CreatePaymentSlipV2(\$input: CreatePaymentSlipV2Input!) { createPaymentSlipV2(input: \$input) { ...PaymentSlipV1Fields } }  fragment PaymentSlipV1Fields on PaymentSlipV1 { id mchID nonceStr sign timestamp token }"
  }
}
