/*
 * Lets an enum constant expose a fixed integer code.
 */
package app.cart;

public interface ValueCode {
    int getValue();
}
