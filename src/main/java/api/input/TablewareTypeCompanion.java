package api.input;

/**
 * Has no members; TablewareType holds its single instance in Companion.
 */
public final class TablewareTypeCompanion {
}
