/*
 * Receives one request's outcome: either a parsed result or an ApiException.
 */
package app.dispatch2;

public interface ApiCallback {
    void onError2(ApiException apiException);

    void onResult(Object obj);
}
