/*
 * Holds text, a description and a time as non-null Strings, matching TimedDescription's members.
 */
package app.model3

interface OrderProgressInfo {
    val desc: String
    val text: String
    val time: String
}
