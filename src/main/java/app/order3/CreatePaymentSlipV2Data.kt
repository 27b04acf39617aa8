package app.order3

data class CreatePaymentSlipV2Data(
    val createPaymentSlipV2: CreatePaymentSlipV2
) : F4.u_2 {
    /**
     * The text always starts with Data, whatever the wrapped operation is.
     */
    override fun toString(): String = "Data(createPaymentSlipV2=$createPaymentSlipV2)"
}
