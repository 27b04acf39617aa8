/*
 * Checked exception carrying no message or cause.
 */
package net.elvilio;

public final class WebSocketException extends Exception {
    private static final long serialVersionUID = 1;

    public WebSocketException() {
    }
}
