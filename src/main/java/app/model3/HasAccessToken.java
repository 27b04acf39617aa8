package app.model3;

/**
 * Exposes accountId, phone and token as plain String accessors.
 */
public interface HasAccessToken {
    String accountId();

    String phone();

    String getToken();
}
