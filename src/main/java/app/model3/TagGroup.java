/*
 * A titled group that holds a list of tags.
 */
package app.model3;

import java.util.List;

public interface TagGroup {
    List tags();

    String title();
}
