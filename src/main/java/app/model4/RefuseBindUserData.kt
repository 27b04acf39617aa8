package app.model4

/**
 * Logs label this Data, not RefuseBindUserData.
 */
data class RefuseBindUserData(
    val refuseBindUserByClientMemberId: RefuseBindUserByClientMemberId
) : F4.u_2 {
    override fun toString(): String = "Data(refuseBindUserByClientMemberId=$refuseBindUserByClientMemberId)"
}
