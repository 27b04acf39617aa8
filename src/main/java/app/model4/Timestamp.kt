/*
 * Nanos as Int, seconds as String; toString labels it CreateTime.
 */
package app.model4

data class Timestamp(
    val nanos: Int,
    val seconds: String
) {
    override fun toString(): String = "CreateTime(nanos=$nanos, seconds=$seconds)"
}
