package net.jalvovia;

import kotlinx.serialization.KSerializer;

public final class ParametersCompanion {
    /**
     * Returns the single ParametersSerializer instance every time.
     */
    public final KSerializer serializer() {
        return ParametersSerializer.INSTANCE;
    }
}
