package app.model3;

import java.util.List;

public interface GroupsProvider {
    /**
     * Raw List; CrossGroupsProvider builds on this, so a type change reaches its subtypes.
     */
    List groups();
}
