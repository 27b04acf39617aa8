package api.input

/**
 * Both phone and verifyCode are required strings with no defaults.
 */
data class RegisterFourDotZeroUserInput(
    val phone: String,
    val verifyCode: String
)
