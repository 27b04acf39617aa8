package api.input;

/**
 * Has no members; PaymentMethodIconType holds its single instance in Companion.
 */
public final class PaymentMethodIconTypeCompanion {
}
