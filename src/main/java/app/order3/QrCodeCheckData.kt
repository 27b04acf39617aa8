package app.order3

/**
 * Response data holding [qrCodeCheckV1].
 */
data class QrCodeCheckData(val qrCodeCheckV1: QrCodeCheckV1) : F4.u_2 {
    /**
     * Prints under the generic name Data, as the other response wrappers here do.
     */
    override fun toString(): String = "Data(qrCodeCheckV1=$qrCodeCheckV1)"
}
