package app.model3;

import java.util.List;

/**
 * Adds crossGroups() beside the inherited groups(); both are raw Lists.
 */
public interface CrossGroupsProvider extends GroupsProvider {
    List crossGroups();
}
