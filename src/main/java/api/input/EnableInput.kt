/*
 * Carries a single required flag, isEnable, with no default.
 */
package api.input

data class EnableInput(
    val isEnable: Boolean,
)
