/*
 * A ClientEffect that carries text, which ClientEffectHandler passes to
 * CommonUtils.registerHandler.
 */
package app.login

public data class ClientVerifyToast(val text: String) : ClientEffect
