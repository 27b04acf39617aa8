package app.order3

data class CancelOrderData(
    val cancelOrderAndPutBackCart: CancelCartResult,
) : F4.u_2 {
    /**
     * Prints the cancelUserOrderAndPutBackCartV1 name, not the Kotlin property name.
     */
    override fun toString(): String = "Data(cancelUserOrderAndPutBackCartV1=$cancelOrderAndPutBackCart)"
}
