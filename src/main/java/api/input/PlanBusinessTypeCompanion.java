package api.input;

/**
 * Has no members; PlanBusinessType holds its single instance in Companion.
 */
public final class PlanBusinessTypeCompanion {
}
