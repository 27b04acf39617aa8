/*
 * Immutable pairing of a list of affected group names with an item-info list. It is exposed
 * through three model interfaces, so code written against those interfaces can read it without
 * knowing this class. Both getters hand back the stored objects directly. Equality and hashing
 * combine the two fields in the order affectedGroups, then itemInfo.
 */
package app.order3;

import app.model3.AffectedGroupsProvider;
import app.model3.GroupedCombinationsProvider;
import app.model3.ItemInfoHolder;
import app.model3.ItemInfoProvider;
import java.util.ArrayList;
import java.util.List;

public final class CrossGroupCombination4 implements AffectedGroupsProvider, GroupedCombinationsProvider, ItemInfoHolder {
    public final List<String> affectedGroups;
    public final ItemInfoList itemInfo;

    public CrossGroupCombination4(List<String> affectedGroups, ItemInfoList itemInfo) {
        this.affectedGroups = affectedGroups;
        this.itemInfo = itemInfo;
    }

    @Override
    public List<String> getAffectedGroups() {
        return this.affectedGroups;
    }

    @Override
    public ItemInfoProvider getItemInfo() {
        // Returned as ItemInfoProvider, so callers see only that interface's methods. This
        // compiles because ItemInfoList is an ItemInfoProvider.
        return this.itemInfo;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CrossGroupCombination4)) return false;
        CrossGroupCombination4 that = (CrossGroupCombination4) other;
        if (!this.affectedGroups.equals(that.affectedGroups)) return false;
        return this.itemInfo.equals(that.itemInfo);
    }

    public int hashCode() {
        int result = this.affectedGroups.hashCode();
        result *= 31;
        return result + this.itemInfo.hashCode();
    }

    public String toString() {
        return "CrossGroupCombination(affectedGroups=" + this.affectedGroups + ", itemInfo=" + this.itemInfo + ")";
    }
}
