// Not built: Ktor's ContentTypeMatcher under an app package; the app uses the real Ktor, and nothing names it.
package net.jalvovia;

public interface ContentTypeMatcher {
    /**
     * Returns true when the given type is accepted.
     */
    boolean match(ContentType contentType);
}
