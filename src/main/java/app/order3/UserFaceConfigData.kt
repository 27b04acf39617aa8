package app.order3

data class UserFaceConfigData(
    val userFaceConfigV1: UserFaceConfig
): F4.u_2 {
    /**
     * The printed label is Data rather than the class name.
     */
    override fun toString(): String =
        "Data(userFaceConfigV1=$userFaceConfigV1)"
}
