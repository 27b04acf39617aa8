package app.order3

data class CreateUserOrderAndClearCartV2Data(
        val createUserOrderAndClearCartV2: CreateUserOrderAndClearCartV2Input
) : F4.u_2 {
    /**
     * Printed as Data, wrapping the single createUserOrderAndClearCartV2 field.
     */
    override fun toString(): String {
        return "Data(createUserOrderAndClearCartV2=$createUserOrderAndClearCartV2)"
    }
}
