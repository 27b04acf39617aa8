// Not built: Ktor's headers/parameters/response API under an app package; the app uses the real Ktor, and only Ktor copies (left out) name it.
package net.jalvovia;

public interface HeadersProvider {
    /**
     * Supplies the headers of the implementing object.
     */
    HeadersBase getHeaders();
}
