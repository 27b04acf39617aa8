package app.model3;

import java.util.List;

public interface GroupCollectionProvider extends GroupsProvider, CrossGroupsProvider {
    /**
     * Redeclares crossGroups() with the same raw type; it narrows nothing.
     */
    @Override
    List crossGroups();
}
