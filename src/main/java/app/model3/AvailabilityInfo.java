/*
 * Reports whether something is available, along with a raw List of reasons.
 */
package app.model3;

import java.util.List;

public interface AvailabilityInfo {
    boolean isAvailable();

    List reasons();
}
