package net.jalvovia;

public interface HeadersProvider {
    /**
     * Supplies the headers of the implementing object.
     */
    HeadersBase getHeaders();
}
