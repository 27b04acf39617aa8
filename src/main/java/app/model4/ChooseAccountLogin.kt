/*
 * Wraps a single Token4 with default data class behavior.
 */
package app.model4

data class ChooseAccountLogin(
    val token: Token4
)
