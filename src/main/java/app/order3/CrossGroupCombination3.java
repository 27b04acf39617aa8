/*
 * Pairs a list of affected groups with an ItemInfo3. It serves AffectedGroupsProvider and
 * GroupedCombinationsProvider: a() hands out the item info and b() hands out the groups. Equality
 * and hashing cover both parts.
 */
package app.order3;

import app.model3.AffectedGroupsProvider;
import app.model3.GroupedCombinationsProvider;
import app.model3.ItemsProvider;
import java.util.ArrayList;
import java.util.List;

public final class CrossGroupCombination3 implements AffectedGroupsProvider, GroupedCombinationsProvider {
    /**
     * Declared as a raw ArrayList, so the types of its elements are not checked at compile time.
     */
    public final ArrayList affectedGroups;
    public final ItemInfo3 itemInfo;

    public CrossGroupCombination3(ArrayList affectedGroups, ItemInfo3 itemInfo) {
        this.affectedGroups = affectedGroups;
        this.itemInfo = itemInfo;
    }

    /**
     * Returns the stored ItemInfo3 itself, typed as its ItemsProvider interface.
     */
    public final ItemsProvider a() {
        return this.itemInfo;
    }

    public final List b() {
        return this.affectedGroups;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CrossGroupCombination3)) {
                return false;
            }
            CrossGroupCombination3 other = (CrossGroupCombination3) obj;
            if (!this.affectedGroups.equals(other.affectedGroups) || !this.itemInfo.equals(other.itemInfo)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hashes itemInfo.items rather than itemInfo. ItemInfo3.hashCode is items.hashCode() + 0
        // and ItemInfo3.equals compares only items, so equal objects still hash alike. Example:
        // two empty lists give 1 + (1 + 0) * 31 = 32.
        return this.itemInfo.items.hashCode() + ((this.affectedGroups.hashCode() + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CrossGroupCombination(affectedGroups=");
        sb.append(this.affectedGroups);
        sb.append(", itemInfo=");
        sb.append(this.itemInfo);
        sb.append(")");
        return sb.toString();
    }
}
