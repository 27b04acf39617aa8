/*
 * Timestamp held as string seconds plus Int nanos; toString prints it as ExpiredAt.
 */
package app.model4

data class ExpiredAt2(
    val nanos: Int,
    val seconds: String
) {
    override fun toString(): String {
        return "ExpiredAt(nanos=$nanos, seconds=$seconds)"
    }
}
