package app.order3

import app.model3.SegmentFields

data class CodeName(
    override val code: String,
    override val id: String,
    override val name: String,
) : SegmentFields {
    /**
     * The label reads Segment, not CodeName.
     */
    override fun toString(): String = "Segment(code=$code, id=$id, name=$name)"
}
