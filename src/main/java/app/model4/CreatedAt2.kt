/*
 * Timestamp held as string seconds plus Int nanos; toString prints it as CreatedAt.
 */
package app.model4

data class CreatedAt2(
    val nanos: Int,
    val seconds: String
) {
    override fun toString(): String {
        return "CreatedAt(nanos=$nanos, seconds=$seconds)"
    }
}
