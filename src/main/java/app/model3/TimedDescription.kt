/*
 * Text, description and time Strings, matching OrderProgressInfo's members.
 */
package app.model3

interface TimedDescription {
    val desc: String
    val text: String
    val time: String
}
