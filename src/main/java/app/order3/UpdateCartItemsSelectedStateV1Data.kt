package app.order3

data class Applied1(val updateCartItemsSelectedStateV1: UpdateCartItemsSelectedState) : F4.u_2 {
    /**
     * Prints as Data; only the field name shows which operation produced it.
     */
    override fun toString(): String = "Data(updateCartItemsSelectedStateV1=$updateCartItemsSelectedStateV1)"
}
