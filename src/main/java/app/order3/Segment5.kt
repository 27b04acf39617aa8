/*
 * Segment identified by id, with a code and name, exposed through HasSegment.
 */
package app.order3

import app.model3.HasSegment

public data class Segment5(
  public override val code: String,
  public override val id: String,
  public override val name: String
) :
    HasSegment {
  public override fun toString(): String = "Segment(code=$code, id=$id, name=$name)"
}
