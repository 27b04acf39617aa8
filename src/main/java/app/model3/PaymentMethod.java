package app.model3;

import api.input.PaymentMethodIconType;

/**
 * isEnabled() is primitive, so every method reports enabled or not.
 */
public interface PaymentMethod {
    String code();

    PaymentMethodIconType icon();

    boolean isEnabled();

    String getName();
}
