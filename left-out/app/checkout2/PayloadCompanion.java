// Not built: the serialization plugin's generated companion (serializer()) of RequestAuthentication; see RequestAuthenticationSerializer.kt
package app.checkout2;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {
    /**
     * Returns the shared serializer instance on every call.
     */
    public final KSerializer serializer() {
        return RequestAuthenticationSerializer.instance;
    }
}
