/*
 * Wraps a single raw list of sub-items behind one accessor.
 */
package app.model3;

import java.util.List;

public interface MenuRemoteSubList {
    List subItems();
}
