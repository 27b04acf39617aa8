package api.input;

/**
 * Has no members; ConsumptionMapItemOperatingButtonType holds its single instance in Companion.
 */
public final class ConsumptionMapItemOperatingButtonTypeCompanion {
}
