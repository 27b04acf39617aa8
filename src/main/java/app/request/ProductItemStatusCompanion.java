package app.request;

/**
 * Has no members; ProductItemStatus holds its single instance in Companion.
 */
public final class ProductItemStatusCompanion {
}
