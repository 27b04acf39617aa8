/*
 * One after-sale reason option with an id, a display name and remark text.
 */
package app.order3

data class UserOrderAftersaleReason(
	val id: String,
	val name: String,
	val remark: String
) {
	override fun toString(): String =
		"UserOrderAftersaleReasonListV1(id=$id, name=$name, remark=$remark)"
}
