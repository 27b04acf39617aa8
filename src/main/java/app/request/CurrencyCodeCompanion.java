package app.request;

/**
 * Has no members; CurrencyCode holds its single instance in Companion.
 */
public final class CurrencyCodeCompanion {
}
