package app.request;

/**
 * Has no members; SpecType holds its single instance in Companion.
 */
public final class SpecTypeCompanion {
}
