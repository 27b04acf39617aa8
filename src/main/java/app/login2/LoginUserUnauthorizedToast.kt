/*
 * A VerifyStrategy event whose text HandleLoginEffect passes to CommonUtils.registerHandler.
 */
package app.login2

data class LoginUserUnauthorizedToast(val text: String) : VerifyStrategy
