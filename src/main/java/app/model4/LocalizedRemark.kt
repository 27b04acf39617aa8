/*
 * Content text paired with a language string; toString prints it as Remark.
 */
package app.model4

data class LocalizedRemark(
  val content: String,
  val language: String,
) {
  override fun toString(): String = "Remark(content=$content, language=$language)"
}
