package app.account.viewmodel

/**
 * Toast of the account verification and delete flow's error messages.
 */
data class VerifyUserAccountToast(val text: String) : DeleteEffect
