/*
 * Read-only accessors for account credentials, a code, a session, and an id and token pair.
 */
package app.model3;

public interface AuthInfo {
    String accountId();

    String password();

    String code();

    String sessionId();

    String getId();

    String getToken();
}
