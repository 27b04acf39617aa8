package app.request;

/**
 * Has no members; AdditionalPriceKind holds its single instance in Companion.
 */
public final class AdditionalPriceKindCompanion {
}
