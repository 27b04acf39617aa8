package api.input;

/**
 * Has no members; PageLocation holds its single instance in Companion.
 */
public final class PageLocationCompanion {
}
