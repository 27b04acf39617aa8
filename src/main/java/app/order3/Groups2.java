/*
 * Same shape as GroupSet but over CrossGroupCombination and Group2 lists, and it also implements
 * GroupCollectionProvider. equals requires a Groups2, so it never equals a GroupSet, even when the
 * lists are equal.
 */
package app.order3;

import app.model3.CrossGroupsProvider;
import app.model3.GroupCollectionProvider;
import app.model3.GroupsProvider;
import java.util.ArrayList;
import java.util.List;

public final class Groups2 implements GroupsProvider, CrossGroupsProvider, GroupCollectionProvider {
    public final List<CrossGroupCombination> crossGroupCombinations;
    public final List<Group2> groups;

    /**
     * Both lists are stored without copying or null checks, and equals and hashCode call methods
     * on each of them.
     */
    public Groups2(List<CrossGroupCombination> crossGroupCombinations, List<Group2> groups) {
        this.crossGroupCombinations = crossGroupCombinations;
        this.groups = groups;
    }

    public final List<Group2> a() {
        return this.groups;
    }

    public final List<CrossGroupCombination> b() {
        return this.crossGroupCombinations;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Groups2)) {
                return false;
            }
            Groups2 other = (Groups2) obj;
            if (!this.crossGroupCombinations.equals(other.crossGroupCombinations) || !this.groups.equals(other.groups)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Swapping the contents of the two lists changes the hash, because only
        // crossGroupCombinations is multiplied by 31.
        return this.groups.hashCode() + ((this.crossGroupCombinations.hashCode() + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Groups(crossGroupCombinations=");
        sb.append(this.crossGroupCombinations);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(")");
        return sb.toString();
    }
}
