package app.model3;

import api.input.PriceType;

/**
 * MenuRemotePrice and MenuRemotePriceEntry both extend this without adding members.
 */
public interface HasAlternative {
    String alternative();

    String getName();

    PriceType getType();
}
