/*
 * Describes one row of a list: a title, optional subtitles and colored values, a typed id, and two
 * flags about sub-items.
 */
package app.order3

import api.input.IdTypeKind

data class ConsumptionMapItemUIListV1(
    val extra: Extra,
    val id: String,
    val isDynamicReloadSubItems: Boolean,
    val isHasSubItems: Boolean,
    val subTitles: List<SubTitle>?,
    val title: String,
    val type: IdTypeKind,
    val values: List<ColoredText>?
)
