/*
 * Stores a timestamp as nanos plus seconds, with seconds kept as a String, and toString labels it
 * CreateTime.
 */
package app.model4

public data class CreateTime2(
  public val nanos: Int,
  public val seconds: String,
) {
  public override fun toString(): String = "CreateTime(nanos=${nanos}, seconds=${seconds})"
}
