/*
 * Holds one list of tags and nothing else.
 */
package app.model3;

import java.util.List;

public interface TagList {
    List tags();
}
