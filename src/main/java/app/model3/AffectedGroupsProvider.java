package app.model3;

import java.util.List;

/**
 * items() is narrowed to ItemInfoProvider in ItemInfoHolder.
 */
public interface AffectedGroupsProvider {
    ItemsProvider items();

    List affectedGroups();
}
