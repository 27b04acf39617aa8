/*
 * A ClientEffect that carries the list ClientEffectHandler passes to
 * ComposeScreens.reportPasswordState.
 */
package app.login

public data class UpdatePasswordEffect(
    val passwordComplexityDisplay: List<Any>,
) : ClientEffect
