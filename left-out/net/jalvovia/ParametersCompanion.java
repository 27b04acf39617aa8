// Not built: Ktor's Parameters companion under an app package; the app uses the real Ktor, and nothing names it.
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
