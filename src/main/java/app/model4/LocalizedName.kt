/*
 * Pairs a piece of text with its language code; toString labels it Name.
 */
package app.model4

data class LocalizedName(
    val content: String,
    val language: String,
) {
    override fun toString(): String = "Name(content=$content, language=$language)"
}
