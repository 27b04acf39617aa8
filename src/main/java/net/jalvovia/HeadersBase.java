package net.jalvovia;

import app.net.headers.HttpHeaders;

public interface HeadersBase extends HttpHeaders {
    /**
     * Interface field shared by every implementer of HeadersBase.
     */
    HeadersCompanion Companion = HeadersCompanion.INSTANCE;
}
