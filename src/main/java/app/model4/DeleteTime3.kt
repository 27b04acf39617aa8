/*
 * Stores a timestamp as nanos plus seconds, with seconds kept as a String, and toString labels it
 * DeleteTime.
 */
package app.model4

public data class DeleteTime3(
  public val nanos: Int,
  public val seconds: String,
) {
  public override fun toString(): String = "DeleteTime(nanos=${nanos}, seconds=${seconds})"
}
