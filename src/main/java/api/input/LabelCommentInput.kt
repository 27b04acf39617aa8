/*
 * Holds a comment level and label type as a value object; two instances are equal exactly when
 * both fields match, and the hash mixes both fields so it agrees with equals.
 */
package api.input

class LabelCommentInput(
        val level: CommentLevel
        , val type: CommentLabelType
){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LabelCommentInput) return false
		if (this.level != other.level) return false
		if (this.type != other.type) return false
		return true
	}
	override fun hashCode(): Int {
		var result = this.level.hashCode()
		result = 31 * result + this.type.hashCode()
		return result
	}
	override fun toString(): String {
		return "LabelCommentInfoV1Input(level=${this.level}, type=${this.type})"
	}
}
