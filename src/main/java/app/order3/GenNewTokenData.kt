package app.order3

/**
 * The toString text is labelled "Data", the same label RegisterUserData2 uses.
 */
data class GenNewTokenData(val genNewTokenWithCookiesV1: TokenWithCookies) : F4.u_2 {
    override fun toString() = "Data(genNewTokenWithCookiesV1=$genNewTokenWithCookiesV1)"
}
