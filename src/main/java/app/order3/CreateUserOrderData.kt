package app.order3

data class CreateUserOrderData(
    val createUserOrderV2: CreateUserOrderV2
) : F4.u_2 {
    /**
     * Labelled Data; only the createUserOrderV2 field name tells it apart from other wrappers.
     */
    override fun toString(): String = "Data(createUserOrderV2=$createUserOrderV2)"
}
