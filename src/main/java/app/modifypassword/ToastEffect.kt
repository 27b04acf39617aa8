package app.modifypassword

import app.auth4.UiMessage

/**
 * Carries text shown as is; the effect handler passes it to registerHandler.
 */
data class ToastEffect(
    val message: String
) : ModifyPasswordEffect {
    /** An error's message, its text ("" when it has none). */
    constructor(message: UiMessage) : this(message.text ?: "")
}
