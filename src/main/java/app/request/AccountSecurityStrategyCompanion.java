package app.request;

/**
 * Has no members; AccountSecurityStrategy holds its single instance in Companion.
 */
public final class AccountSecurityStrategyCompanion {
}
