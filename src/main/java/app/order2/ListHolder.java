/*
 * Wraps the list passed in as a final items field, the same object rather than a copy.
 */
package app.order2;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder  {
    public final List items;

    public ListHolder(ArrayList list) {
        this.items = list;
    }
}
