// Not built: Ktor's headers/parameters/response API under an app package; the app uses the real Ktor, and only Ktor copies (left out) name it.
package net.jalvovia;

import app.net.headers.HeadersImpl;

import java.util.Map;

public final class ReadOnlyHeaders extends HeadersImpl implements HeadersBase {
    public ReadOnlyHeaders(Map values, boolean caseSensitiveName) {
        super(values, caseSensitiveName);
    }

    @Override
    public final String toString() {
        // The "Headers " prefix tells this output apart from ReadOnlyParameters.
        StringBuilder sb = new StringBuilder("Headers ");
        sb.append(entries());
        return sb.toString();
    }
}
