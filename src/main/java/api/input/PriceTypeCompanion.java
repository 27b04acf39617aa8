package api.input;

/**
 * Has no members; PriceType holds its single instance in Companion.
 */
public final class PriceTypeCompanion {
}
