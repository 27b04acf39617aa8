// Not built: Ktor's headers/parameters/response API under an app package; the app uses the real Ktor, and only Ktor copies (left out) name it.
package net.jalvovia;

import app.net.headers.HeadersImpl;

import java.util.Map;

public final class ReadOnlyParameters extends HeadersImpl implements ParametersBase {
    /**
     * caseSensitiveName is forwarded as given. It decides whether names differing only in case are
     * the same key.
     */
    public ReadOnlyParameters(Map values, boolean caseSensitiveName) {
        super(values, caseSensitiveName);
    }

    @Override
    public final String toString() {
        // The "Parameters " prefix tells this output apart from ReadOnlyHeaders, which prints
        // "Headers ".
        StringBuilder sb = new StringBuilder("Parameters ");
        sb.append(entries());
        return sb.toString();
    }
}
