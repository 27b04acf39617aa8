package app.sorting

import com.lorrara.android.onetab.RecommendationDish

/**
 * The list orders, by [kind]: 5 puts recommended dishes in the order of their restaurants' names
 * (a dish with no restaurant first), so each restaurant's dishes end up together.
 */
class SortKey(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        5 -> compareValues((a as RecommendationDish).restaurant?.name, (b as RecommendationDish).restaurant?.name)
        else -> throw IllegalArgumentException("SortKey kind $kind")
    }
}
