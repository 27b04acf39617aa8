package app.request;

/**
 * Has no members; SecurityStrategy holds its single instance in Companion.
 */
public final class SecurityStrategyCompanion {
}
