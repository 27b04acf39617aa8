package api.input;

/**
 * Has no members; PlanType holds its single instance in Companion.
 */
public final class PlanTypeCompanion {
}
