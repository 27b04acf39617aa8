/*
 * Defines count limits for products and quota groups, where max -1 means no upper bound and min 0
 * means no quota. It maps nullable CountRange values onto them, so callers never handle null.
 */
package app.order.model

import app.cart.OrderItemKind
import app.model3.CountRange

/**
 * The shared no-limit value: hasLimit is false for max -1, and min 0 sets no lower bound.
 */
val NO_PRODUCT_LIMIT = LimitStrategy(id = "0", max = -1, min = 0)

val NO_QUOTA_LIMIT = CountConstraint(id = "0", max = -1, min = 0)

val IntBounds.hasLimit: Boolean
    inline get() = this.max != -1

/**
 * Example: max 3 gives true at count 4 and false at 3; max -1 always gives false.
 */
fun IntBounds.exceedsLimit(count: Int): Boolean = this.hasLimit && count > this.max

val IntBounds.isSingleOnce: Boolean
    inline get() = this.max == 1 && this.min == 1

val CountConstraint.hasQuota: Boolean
    inline get() = this.min > 0

/**
 * True only when a quota exists and the count falls short of it, e.g. min 2 with count 1.
 */
internal fun CountConstraint.isWithinQuota(count: Int): Boolean = this.hasQuota && count < this.min

/** The cart checks' names: a group with a quota must be chosen, and a count below it is too few. */
fun CountConstraint.isRequired(): Boolean = hasQuota

fun CountConstraint.isUnderLimit(count: Int): Boolean = isWithinQuota(count)

/**
 * For Product, a count is flagged only above max; for other scenes it is flagged once it reaches
 * max. With max 5 and count 5 this gives false for Product and true otherwise.
 */
internal fun LimitStrategy.isOrderable(count: Int, checkScene: OrderItemKind): Boolean {
    if (checkScene == OrderItemKind.Product) {
        return exceedsLimit(count)
    }
    return hasLimit && count >= this.max
}

/**
 * A null range yields the shared NO_QUOTA_LIMIT; otherwise id, max and min are passed through
 * unchanged.
 */
internal fun CountRange?.toQuotaLimit(): CountConstraint {
    if (this == null) {
        return NO_QUOTA_LIMIT
    }
    return CountConstraint(this.id, this.max, this.min)
}

internal fun CountRange?.toProductLimit(): LimitStrategy {
    if (this == null) {
        return NO_PRODUCT_LIMIT
    }
    return LimitStrategy(this.id, this.max, this.min)
}
