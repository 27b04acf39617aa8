/*
 * Holds one text string, fixed by the constructor and never reassigned.
 */
package app.model;

import app.ui5.CommentRow;

public final class TextEvent extends CommentRow {

    public final String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
