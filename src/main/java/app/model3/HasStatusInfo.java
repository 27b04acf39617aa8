package app.model3;

import api.input.StatusType;

/**
 * description() uses record style; getTitle and getType carry get prefixes.
 */
public interface HasStatusInfo {
    String description();

    String getTitle();

    StatusType getType();
}
