package app.auth4

import java.util.UUID

data class UiMessage(
    @JvmField val text: String?,
    val code: Int? = null,
    val id: Long = UUID.randomUUID().mostSignificantBits,
    val isNetworkError: Boolean = false,
    /** An error the screen hides without showing its text (the add-face banner). */
    val silent: Boolean = false,
    /** An error that leaves the screen nothing to do but go back. */
    val blocking: Boolean = false
) {
    override fun toString(): String =
        "UIMessage(text=$text, code=$code, id=$id, isNetworkError=$isNetworkError)"
}
