package app.order3

data class SyncPaymentData(
    val syncPaymentV1: SyncPaymentResult,
) : F4.u_2 {
    /**
     * The label is Data, as in the other result wrappers here, so only the field name tells them
     * apart.
     */
    override fun toString(): String = "Data(syncPaymentV1=$syncPaymentV1)"
}
