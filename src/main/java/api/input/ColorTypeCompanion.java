package api.input;

/**
 * Has no members; ColorType holds its single instance in Companion.
 */
public final class ColorTypeCompanion {
}
