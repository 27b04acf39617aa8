/*
 * Pairs a list of cross-group combinations with a list of groups. As a GroupsProvider, a() returns
 * the groups; as a CrossGroupsProvider, b() returns the combinations. Equality covers both lists.
 */
package app.order3;

import app.model3.CrossGroupsProvider;
import app.model3.GroupsProvider;
import java.util.ArrayList;
import java.util.List;

public final class GroupSet implements GroupsProvider, CrossGroupsProvider {
    public final List<CrossGroupCombination2> crossGroupCombinations;
    public final List<Group3> groups;

    /**
     * Both lists are kept as passed, so later changes by the caller show up through a(), b() and
     * equals.
     */
    public GroupSet(List<CrossGroupCombination2> crossGroupCombinations, List<Group3> groups) {
        this.crossGroupCombinations = crossGroupCombinations;
        this.groups = groups;
    }

    public final List<Group3> a() {
        return this.groups;
    }

    public final List<CrossGroupCombination2> b() {
        return this.crossGroupCombinations;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GroupSet)) {
                return false;
            }
            GroupSet other = (GroupSet) obj;
            if (!this.crossGroupCombinations.equals(other.crossGroupCombinations) || !this.groups.equals(other.groups)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Only the combinations list is weighted by 31, and groups is added unweighted. Example:
        // two empty lists (hash 1 each) give 1 + (1 + 0) * 31 = 32.
        return this.groups.hashCode() + ((this.crossGroupCombinations.hashCode() + 0) * 31);
    }

    public final String toString() {
        // Prints the same Groups label as Groups2, so the two types print alike.
        StringBuilder sb = new StringBuilder("Groups(crossGroupCombinations=");
        sb.append(this.crossGroupCombinations);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(")");
        return sb.toString();
    }
}
