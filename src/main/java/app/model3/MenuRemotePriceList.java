package app.model3;

import java.util.List;

/**
 * Same shape as MenuRemotePriceSet, but the two types are unrelated.
 */
public interface MenuRemotePriceList {
    List prices();
}
