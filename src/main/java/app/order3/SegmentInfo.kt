/*
 * Holds a code, id and name exposed through HasSegment, and prints them as Segment.
 */
package app.order3

import app.model3.HasSegment

data class SegmentInfo(override val code: String, override val id: String, override val name: String) :
    HasSegment {
    override fun toString(): String = "Segment(code=$code, id=$id, name=$name)"
}
