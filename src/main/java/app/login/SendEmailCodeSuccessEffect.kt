/*
 * A ClientEffect that carries an email, which ClientEffectHandler passes to
 * VerificationScreens.trackSmsSend.
 */
package app.login

public data class SendEmailCodeSuccessEffect(val email: String) : ClientEffect
