/*
 * Bundles the ordinary Group list with the CrossGroupCombination4 list and serves them through the
 * getters its provider interfaces call. Both getters return the stored lists themselves, so a
 * caller that mutates them changes this object's equality and hash.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.CrossGroupsProvider;
import app.model3.GroupCollectionProvider;
import app.model3.GroupsProvider;

public final class Groups implements GroupsProvider, CrossGroupsProvider, GroupCollectionProvider {
    public final List<CrossGroupCombination4> crossGroupCombinations;
    public final List<Group> groups;

    public final List<Group> getGroups() {
        return this.groups;
    }

    public final List<CrossGroupCombination4> getCrossGroupCombinations() {
        return this.crossGroupCombinations;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Groups) && this.crossGroupCombinations.equals(((Groups) obj).crossGroupCombinations) && this.groups.equals(((Groups) obj).groups);
        }
        return true;
    }

    public final int hashCode() {
        // The fold follows field order: crossGroupCombinations times 31, plus groups. Two empty
        // lists give 1*31 + 1 = 32.
        return this.groups.hashCode() + (this.crossGroupCombinations.hashCode() * 31);
    }

    public final String toString() {
        return "Groups(crossGroupCombinations=" + this.crossGroupCombinations + ", groups=" + this.groups + ')';
    }

    public Groups(List<CrossGroupCombination4> arrayList, List<Group> arrayList2) {
        this.crossGroupCombinations = arrayList;
        this.groups = arrayList2;
    }
}
