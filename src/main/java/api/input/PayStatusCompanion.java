package api.input;

/**
 * Has no members; PayStatus holds its single instance in Companion.
 */
public final class PayStatusCompanion {
}
