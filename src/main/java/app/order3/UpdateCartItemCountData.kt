package app.order3

data class UpdateCartItemCountData(
    val updateCartItemCountV1: UpdateCartItemCountV1
) : F4.u_2 {
    /**
     * Labelled Data in output; the field name is what identifies the payload.
     */
    override fun toString(): String = "Data(updateCartItemCountV1=$updateCartItemCountV1)"
}
