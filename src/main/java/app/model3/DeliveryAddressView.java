package app.model3;

import java.util.List;

/**
 * Raw List of addresses; elements come back as Object and need casts.
 */
public interface DeliveryAddressView {
    List addresses();
}
