/*
 * Text content together with a title and a subtitle.
 */
package app.model3;

public interface TextContent {
    String title();

    String subtitle();

    String getText();
}
