package app.login2

/**
 * The verification passed: [text] is the code that passed, which the page hands on with the phone number
 * (VerifyResultCollector).
 */
internal data class VerifySuccessEffect(
    @JvmField val text: String
) : VerifyResult
