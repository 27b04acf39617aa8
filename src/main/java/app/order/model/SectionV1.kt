/*
 * Holds one section: its SectionKind, name, inventory, limit strategy and products, the last kept
 * as an untyped List<Any>.
 */
package app.order.model

import api.input.SectionKind

data class SectionV1(
    val kind: SectionKind,
    val name: String,
    val inventory: Inventory,
    val limitStrategy: LimitStrategy,
    val productList: List<Any>
) {
    override fun toString(): String {
        return "SectionV1(kind=${ kind }, name=${ name }, inventory=${ inventory }, limitStrategy=${ limitStrategy }, productList=${ productList })"
    }
}
