package net.jalvovia;

import app.net.headers.HttpHeaders;

public interface ParametersBase extends HttpHeaders {
    /**
     * Interface fields are implicitly static final, so every implementer shares this one
     * companion.
     */
    HttpCompanion Companion = HttpCompanion.INSTANCE;
}
