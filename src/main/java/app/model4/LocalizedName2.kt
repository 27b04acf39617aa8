/*
 * Pairs a content string with its language; toString prints it as Name.
 */
package app.model4

data class LocalizedName2(
  val content: String,
  val language: String,
) {
  override fun toString(): String = "Name(content=$content, language=$language)"
}
