/*
 * Text paired with a ColorValued color source.
 */
package app.model3;

public interface TextWithValue {
    ColorValued color();

    String getText();
}
