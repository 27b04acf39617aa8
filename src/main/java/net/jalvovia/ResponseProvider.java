package net.jalvovia;

public interface ResponseProvider {
    /**
     * Supplies the HttpResponse of the implementing object.
     */
    HttpResponse getResponse();
}
