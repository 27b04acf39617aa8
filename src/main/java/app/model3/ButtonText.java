/*
 * Describes a button by its text, its ButtonType and whether it is enabled.
 */
package app.model3;

import api.input.ButtonType;

public interface ButtonText {
    boolean isEnabled();

    String getText();

    ButtonType getType();
}
