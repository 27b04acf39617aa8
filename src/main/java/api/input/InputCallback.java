package api.input;

/**
 * Has no members; CartItemSubChangeType holds its single instance in Companion.
 */
public final class InputCallback {
}
