/*
 * Holds one list of items, exposed through a single accessor.
 */
package app.model3;

import java.util.List;

public interface ItemListHolder {
    List items();
}
