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
) {
    /** The map list mapping's names (StateMapperFunction 23): the title, the place and the value tags. */
    val name: String get() = title
    val position: Extra3 get() = extra
    val tags: List<Value>? get() = values
}
