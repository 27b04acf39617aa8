package app.model3;

import java.util.List;

/**
 * Raw List; ItemInfoProvider and AffectedGroupsProvider build on this shape.
 */
public interface ItemsProvider {
    List items();
}
