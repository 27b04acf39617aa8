package net.jalvovia;

public interface ContentTypeMatcher {
    /**
     * Returns true when the given type is accepted.
     */
    boolean match(ContentType contentType);
}
