package app.order3

data class App7(val cafeteriaV1: Cafeteria2) : F4.u_2 {
    /**
     * Prints as Data, not App7, the same label Applied1 uses.
     */
    override fun toString(): String = "Data(cafeteriaV1=$cafeteriaV1)"
}
