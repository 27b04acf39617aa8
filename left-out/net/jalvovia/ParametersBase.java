// Not built: Ktor's headers/parameters/response API under an app package; the app uses the real Ktor, and only Ktor copies (left out) name it.
package net.jalvovia;

import app.net.headers.HttpHeaders;

public interface ParametersBase extends HttpHeaders {
    /**
     * Interface fields are implicitly static final, so every implementer shares this one
     * companion.
     */
    HttpCompanion Companion = HttpCompanion.INSTANCE;
}
