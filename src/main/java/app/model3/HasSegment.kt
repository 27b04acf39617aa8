package app.model3

/**
 * Mirrors SegmentFields except segmentCode() versus segment(); the two types are unrelated.
 */
interface HasSegment {
    val code: String
    val id: String
    val name: String
}
