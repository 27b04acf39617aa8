// Not built: Ktor's headers/parameters/response API under an app package; the app uses the real Ktor, and only Ktor copies (left out) name it.
package net.jalvovia;

public interface ResponseProvider {
    /**
     * Supplies the HttpResponse of the implementing object.
     */
    HttpResponse getResponse();
}
