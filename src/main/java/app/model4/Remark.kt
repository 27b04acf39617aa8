/*
 * Remark text paired with a language string, both non-null.
 */
package app.model4

data class Remark(
    val content: String,
    val language: String,
)
