/*
 * Segment entry of code, id and name strings; toString prints it as SegmentList.
 */
package app.model4

data class SegmentList2(
    val code: String,
    val id: String,
    val name: String
) {
    override fun toString(): String {
        return "SegmentList(code=$code, id=$id, name=$name)"
    }
}
