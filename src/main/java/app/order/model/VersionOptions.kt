/*
 * Holds nullable ticket, signature and two versions; email is exposed to Java as a field.
 */
package app.order.model

data class VersionOptions(
    val ticket: String?,
    val signature: String?,
    val threePotZero: Version?,
    val fourPotZero: Version?,
    @JvmField val email: String = "",
    val toast: String = ""
)
