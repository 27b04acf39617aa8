package app.order3

data class AftersaleApplyData(
    val aftersaleApplyDetail: OrderAftersaleApplyDetail,
) : F4.u_2 {
    /**
     * Prints the userOrderAftersaleApplyUIDetailV1 name, not the aftersaleApplyDetail property
     * name.
     */
    override fun toString(): String = "Data(userOrderAftersaleApplyUIDetailV1=$aftersaleApplyDetail)"
}
