/*
 * Survey instructions holding their item list, a name, a category type and optional URL info.
 */
package app.order3

import api.input.CategoryType

data class SurveyInstructions(
	val items: List<Item4>,
	val name: String,
	val type: CategoryType,
	val urlInfo: UrlInfo2?
) {
	override fun toString(): String =
		"SurveyInstructionsV2(items=$items, name=$name, type=$type, urlInfo=$urlInfo)"
}
