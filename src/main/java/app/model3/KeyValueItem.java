/*
 * A key and value pair that can also carry a list of values.
 */
package app.model3;

import java.util.List;

public interface KeyValueItem {
    List values();

    String getKey();

    String getValue();
}
