package app.model3

/**
 * Mirrors HasSegment except segment() versus segmentCode(); the two types are unrelated.
 */
interface SegmentFields {
    val code: String
    val id: String
    val name: String
}
