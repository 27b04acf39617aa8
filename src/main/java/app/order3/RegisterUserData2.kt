package app.order3

/**
 * The toString text is labelled "Data", the same label GenNewTokenData uses.
 */
data class RegisterUserData2(val registerFourDotZeroUserWithLoginV1: TokenPair) : F4.u_2 {
    override fun toString() = "Data(registerFourDotZeroUserWithLoginV1=$registerFourDotZeroUserWithLoginV1)"
}
