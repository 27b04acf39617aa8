/*
 * Holds text with an untyped type value that callers must cast.
 */
package app.model3

interface TypedText {
    val text: String
    val type: Any
}
