/*
 * Immutable segment record carrying a code, an id and a display name.
 */
package app.order3

import app.model3.SegmentFields

data class Segment3(
	override val code: String,
	override val id: String,
	override val name: String
) : SegmentFields {
	override fun toString(): String = "Segment(code=$code, id=$id, name=$name)"
}
