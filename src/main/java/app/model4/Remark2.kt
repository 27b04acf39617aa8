/*
 * Pairs a content string with its language; toString prints it as Remark.
 */
package app.model4

data class Remark2(
  val content: String,
  val language: String,
) {
  override fun toString(): String = "Remark(content=$content, language=$language)"
}
