/*
 * Pairs the names of the groups a combination touches with the ItemInfo2 holding its items,
 * exposed through AffectedGroupsProvider and GroupedCombinationsProvider. Equality needs the group
 * list, in order, and the item info to be equal; both must be non-null.
 */
package app.order3;

import app.model3.AffectedGroupsProvider;
import app.model3.GroupedCombinationsProvider;
import app.model3.ItemsProvider;
import java.util.ArrayList;
import java.util.List;

public final class CrossGroupCombination2
        implements AffectedGroupsProvider, GroupedCombinationsProvider {
    public final List<String> affectedGroups;
    public final ItemInfo2 itemInfo;

    public CrossGroupCombination2(
        final List<String> affectedGroups,
        final ItemInfo2 itemInfo
    ) {
        this.affectedGroups = affectedGroups;
        this.itemInfo = itemInfo;
    }

    /**
     * Returns the ItemInfo2 typed as ItemsProvider, so callers see only that interface.
     */
    public ItemsProvider itemInfo() {
        return this.itemInfo;
    }

    public List<String> affectedGroups() {
        return this.affectedGroups;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CrossGroupCombination2) {
                CrossGroupCombination2 otherCombination = (CrossGroupCombination2) other;
                if (this.affectedGroups.equals(otherCombination.affectedGroups) && this.itemInfo.equals(otherCombination.itemInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.affectedGroups.hashCode();
        // Reads itemInfo.items directly; ItemInfo2.hashCode returns that same list hash, so this
        // matches hashing itemInfo itself. Example: empty groups and empty items give 1 * 31 + 1 =
        // 32.
        return result * 31 + this.itemInfo.items.hashCode();
    }

    @Override
    public final String toString() {
        // The nested itemInfo is printed by ItemInfo2.toString.
        return "CrossGroupCombination(affectedGroups=" + this.affectedGroups + ", itemInfo=" + this.itemInfo + ")";
    }
}
