package app.sorting

import app.order3.CategoryComment
import com.lorrara.android.onetab.RecommendationDish

/** The comparator under the name the group comments' list (SwitchLambda 15) builds it by. */
typealias CommentLevelComparator = SortKey

/**
 * The list orders, by [kind]: 5 puts recommended dishes in the order of their restaurants' names
 * (a dish with no restaurant first), so each restaurant's dishes end up together; 9 puts comments
 * in the order of their levels.
 */
class SortKey(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        5 -> compareValues((a as RecommendationDish).restaurant?.name, (b as RecommendationDish).restaurant?.name)
        9 -> compareValues((a as CategoryComment).level, (b as CategoryComment).level)
        else -> throw IllegalArgumentException("SortKey kind $kind")
    }
}
