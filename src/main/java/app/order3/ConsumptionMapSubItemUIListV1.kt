package app.order3

import api.input.IdTypeKind

/**
 * Both lists and their elements may be null, so callers must handle each case.
 */
data class ConsumptionMapSubItemUIListV1(
    val extra: Extra3,
    val id: String,
    val isDynamicReloadSubItems: Boolean,
    val isHasSubItems: Boolean,
    val subTitles: List<SubTitle2>?,
    val title: String,
    val type: IdTypeKind,
    val values: List<Value>?
)
