package api.input;

/**
 * Has no members; SupportPayment holds its single instance in Companion.
 */
public final class SupportPaymentCompanion {
}
