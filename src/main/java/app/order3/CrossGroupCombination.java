/*
 * Links a list of affected group identifiers to the ItemInfo whose items form the combination, and
 * exposes both through the provider interfaces it implements. equals compares both fields.
 * hashCode reads itemInfo.items directly, which gives the same value as ItemInfo.hashCode, so
 * equal objects still hash alike.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.AffectedGroupsProvider;
import app.model3.GroupedCombinationsProvider;
import app.model3.ItemInfoHolder;
import app.model3.ItemInfoProvider;

public final class CrossGroupCombination implements AffectedGroupsProvider, GroupedCombinationsProvider, ItemInfoHolder {
    public final List<String> affectedGroups;
    public final ItemInfo itemInfo;

    @Override
    public final ItemInfoProvider getItemInfo() {
        return this.itemInfo;
    }

    @Override
    public final List<String> getAffectedGroups() {
        return this.affectedGroups;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CrossGroupCombination) && this.affectedGroups.equals(((CrossGroupCombination) obj).affectedGroups) && this.itemInfo.equals(((CrossGroupCombination) obj).itemInfo);
        }
        return true;
    }

    public final int hashCode() {
        // This must stay in step with ItemInfo.hashCode, which is currently just items.hashCode,
        // or it will no longer match equals.
        return this.itemInfo.items.hashCode() + (this.affectedGroups.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CrossGroupCombination(affectedGroups=");
        builder.append(this.affectedGroups);
        builder.append(", itemInfo=");
        builder.append(this.itemInfo);
        builder.append(')');
        return builder.toString();
    }

    public CrossGroupCombination(List<String> arrayList, ItemInfo itemInfo) {
        this.affectedGroups = arrayList;
        this.itemInfo = itemInfo;
    }
}
