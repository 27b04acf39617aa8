package app.order3

data class UserOrderAftersaleUIDetailData(
    val userOrderAftersaleUIDetailV1: UserOrderAftersaleUIDetailV1
) : F4.u_2 {
    /**
     * Labelled Data in output, as the other response wrappers here are.
     */
    override fun toString(): String = "Data(userOrderAftersaleUIDetailV1=$userOrderAftersaleUIDetailV1)"
}
