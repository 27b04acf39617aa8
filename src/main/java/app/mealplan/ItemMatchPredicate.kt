package app.mealplan

import app.order.model.SpecItemV1

/**
 * Implements Function1, so an instance can go straight to filter or find over SpecItemV1 lists.
 */
class ItemMatchPredicate(
    private val target: SpecItemV1,
    private val mode: Int
) : Function1<SpecItemV1, Boolean> {

    // Every mode matches items by the same key.
    override fun invoke(item: SpecItemV1): Boolean = when (mode) {
        0 -> item.id == target.id
        1 -> item.id == target.id
        else -> item.id == target.id
    }
}
