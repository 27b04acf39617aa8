// Not built: Ktor's headers/parameters/response API under an app package; the app uses the real Ktor, and only Ktor copies (left out) name it.
package net.jalvovia;

import app.net.headers.HttpHeaders;

public interface HeadersBase extends HttpHeaders {
    /**
     * Interface field shared by every implementer of HeadersBase.
     */
    HeadersCompanion Companion = HeadersCompanion.INSTANCE;
}
