/*
 * Pairs a scene title with its tip text as a value object; equality compares both strings and the
 * hash combines them in title-then-tips order.
 */
package app.auth3

class SceneText(val title: String, val tips: String) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SceneText) return false
		if (this.title != other.title) return false
		if (this.tips != other.tips) return false
		return true
	}
	override fun hashCode(): Int {
		var result = this.title.hashCode()
		result = 31 * result + this.tips.hashCode()
		return result
	}
	override fun toString(): String {
		return "SceneText(title=${this.title}, tips=${this.tips})"
	}
}
