/*
 * Holds a calendar's last day and server time, both kept as strings.
 */
package app.model4

data class Calendar2(
    val lastDay: String,
    val serverTime: String
) {
    override fun toString() = "Calendar(lastDay=$lastDay, serverTime=$serverTime)"
}
