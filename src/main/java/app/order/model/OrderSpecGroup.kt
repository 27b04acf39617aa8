/*
 * A spec attribute group with its kind, its ordered items and its display index.
 */
package app.order.model

import api.input.AttributeKind

data class OrderSpecGroup(
    val id: String,
    val name: String,
    val type: AttributeKind,
    val itemList: List<OrderSpecItem>,
    val index: Int
)
