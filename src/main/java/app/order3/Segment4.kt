package app.order3

import app.model3.SegmentFields

data class Segment4(
    override val code: String,
    override val id: String,
    override val name: String,
) : SegmentFields {
    /**
     * The label reads Segment, not Segment4, so renaming the class leaves this output unchanged.
     */
    override fun toString(): String = "Segment(code=$code, id=$id, name=$name)"
}
