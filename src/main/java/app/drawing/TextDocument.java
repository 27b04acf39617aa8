/*
 * Mutable holder pairing a text string with its font size.
 */
package app.drawing;

public final class TextDocument {
    public float fontSize;
    public String text;
}
