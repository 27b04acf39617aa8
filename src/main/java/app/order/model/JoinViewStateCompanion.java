package app.order.model;

/**
 * Has no members; JoinViewState holds its single instance in Companion.
 */
public final class JoinViewStateCompanion {
}
