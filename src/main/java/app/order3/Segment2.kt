/*
 * A segment with code, id and name, exposed through HasSegment.
 */
package app.order3

import app.model3.HasSegment

data class Segment2(
    override val code: String,
    override val id: String,
    override val name: String
) : HasSegment {
    override fun toString() = "Segment(code=$code, id=$id, name=$name)"
}
