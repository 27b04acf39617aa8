// Not built: Ktor's headers/parameters/response API under an app package; the app uses the real Ktor, and only Ktor copies (left out) name it.
package net.jalvovia;

public final class HeadersCompanion {
    /**
     * Initialized before NONE, in declaration order.
     */
    public static final HeadersCompanion INSTANCE = new HeadersCompanion();
    /**
     * Points at the shared EmptyHeaders instance.
     */
    public static final EmptyHeaders NONE = EmptyHeaders.INSTANCE;
}
