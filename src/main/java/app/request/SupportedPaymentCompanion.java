package app.request;

/**
 * Has no members; SupportedPayment holds its single instance in Companion.
 */
public final class SupportedPaymentCompanion {
}
