/*
 * One progress entry of description, text and time, all plain strings.
 */
package app.order3

public data class Progress(
  public val desc: String,
  public val text: String,
  public val time: String
)
