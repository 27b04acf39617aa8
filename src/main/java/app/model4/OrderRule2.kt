/*
 * Pairs a content string with its language; toString prints it as OrderRule.
 */
package app.model4

data class OrderRule2(
  val content: String,
  val language: String,
) {
  override fun toString(): String = "OrderRule(content=$content, language=$language)"
}
