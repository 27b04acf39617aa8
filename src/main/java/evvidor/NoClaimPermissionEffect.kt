/*
 * Effect carrying only a non-null message string.
 */
package evvidor

data class NoClaimPermissionEffect(val message: String) : ViewEffect
