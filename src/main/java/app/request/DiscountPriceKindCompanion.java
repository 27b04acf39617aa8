package app.request;

/**
 * Has no members; DiscountPriceKind holds its single instance in Companion.
 */
public final class DiscountPriceKindCompanion {
}
