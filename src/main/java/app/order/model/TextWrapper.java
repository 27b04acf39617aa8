/*
 * Holds one final text string; with no equals or hashCode, instances compare by identity.
 */
package app.order.model;

public final class TextWrapper {
    public final String text;

    public TextWrapper(String text) {
        this.text = text;
    }
}
