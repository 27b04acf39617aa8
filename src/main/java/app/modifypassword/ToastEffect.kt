package app.modifypassword

/**
 * Carries text shown as is; the effect handler passes it to registerHandler.
 */
data class ToastEffect(
    val message: String
) : ModifyPasswordEffect
