/*
 * Effect holding a toast text; the page shows it and then pops back.
 */
package app.login2

internal data class ToastAndJumpEffect(
    @JvmField val text: String
) : VerifyResult
