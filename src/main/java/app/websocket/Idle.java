/*
 * Singleton result with no data, shared through instance.
 */
package app.websocket;

public final class Idle implements Result {
    public static final Idle instance = new Idle();
}
