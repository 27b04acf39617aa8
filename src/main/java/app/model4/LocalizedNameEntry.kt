/*
 * Pairs a content string with its language; toString prints it as Name.
 */
package app.model4

data class LocalizedNameEntry(
  val content: String,
  val language: String,
) {
  override fun toString(): String = "Name(content=$content, language=$language)"
}
