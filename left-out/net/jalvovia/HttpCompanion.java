// Not built: Ktor's headers/parameters/response API under an app package; the app uses the real Ktor, and only Ktor copies (left out) name it.
package net.jalvovia;

public final class HttpCompanion {
    public static final HttpCompanion INSTANCE = new HttpCompanion();
    /**
     * Read from HttpDefaults.INSTANCE when this class initializes.
     */
    public static final HttpDefaults DEFAULT = HttpDefaults.INSTANCE;
}
