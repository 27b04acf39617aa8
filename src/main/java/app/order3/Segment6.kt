/*
 * Segment with code, id and name from SegmentFields; toString labels it Segment.
 */
package app.order3

import app.model3.SegmentFields

data class Segment6(
    override val code: String,
    override val id: String,
    override val name: String
) : SegmentFields {
    override fun toString(): String = "Segment(code=$code, id=$id, name=$name)"
}
