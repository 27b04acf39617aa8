/*
 * One named check with a description and whether it passed.
 */
package app.model4

data class CheckItem2(
    val description: String,
    val key: String,
    val pass: Boolean
) {
    override fun toString(): String = "CheckItem(description=$description, key=$key, pass=$pass)"
}
