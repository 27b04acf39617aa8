/*
 * Result that holds only a toast text, and handleEffect has no case for it.
 */
package app.login2

internal data class UserBindedToast(
    @JvmField val text: String
) : VerifyResult
