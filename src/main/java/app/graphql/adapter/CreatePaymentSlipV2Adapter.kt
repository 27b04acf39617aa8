package app.graphql.adapter

import app.order3.CreatePaymentSlipV2
import app.order3.CreatePaymentSlipV2Data

/**
 * Wraps the single createPaymentSlipV2 field. If the loop ends without it, the null goes to P4_2.b
 * with that name instead of into CreatePaymentSlipV2Data.
 */
object CreatePaymentSlipV2Adapter : F4.a_2<CreatePaymentSlipV2Data> {
    val RESPONSE_NAMES = listOf("createPaymentSlipV2")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CreatePaymentSlipV2Data {
        var createPaymentSlipV2: CreatePaymentSlipV2? = null
        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> createPaymentSlipV2 = F4.c_2.b(PaymentParamsAdapter).G(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreatePaymentSlipV2Data(createPaymentSlipV2 ?: app.ui5.P4_2.b(reader, "createPaymentSlipV2"))
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: CreatePaymentSlipV2Data) {
        writer.p0("createPaymentSlipV2")
        F4.c_2.b(PaymentParamsAdapter).u(writer, customScalarAdapters, value.createPaymentSlipV2)
    }
}
