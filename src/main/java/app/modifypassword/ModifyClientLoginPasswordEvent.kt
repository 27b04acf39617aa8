/*
 * Carries the three form entries: old password, new password and its repeat.
 */
package app.modifypassword

import app.errors.EventListener

data class ModifyClientLoginPasswordEvent(
    val oldPassword: String,
    val newPassword: String,
    val newPasswordAgain: String
) : EventListener
