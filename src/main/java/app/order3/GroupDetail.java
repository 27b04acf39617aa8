/*
 * Holds a count, a list of Group5 and a list of JoinItem2 in an immutable value that is compared
 * and hashed over all three fields.
 */
package app.order3;

import java.util.List;
import java.util.ArrayList;

public final class GroupDetail {
    public final int count;

    public final List<Group5> groups;

    public final List<JoinItem2> joinItem;

    public GroupDetail(int count, List<Group5> groups, List<JoinItem2> joinItem) {
        this.count = count;
        this.groups = groups;
        this.joinItem = joinItem;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDetail)) {
            return false;
        }
        GroupDetail groupDetail = (GroupDetail)obj;
        // The int count is checked first, before the two list comparisons.
        if (this.count != groupDetail.count) {
            return false;
        }
        if (!this.groups.equals(groupDetail.groups)) {
            return false;
        }
        return this.joinItem.equals(groupDetail.joinItem);
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so count * 31 seeds the groups fold before
        // joinItem's hash is added; a count of 2 starts the chain at 62.
        return this.joinItem.hashCode() + BuilderHelpers.hashObject(this.groups, Integer.hashCode(this.count) * 31, 31);
    }

    public String toString() {
        return "Detail(count=" + this.count + ", groups=" + this.groups + ", joinItem=" + this.joinItem + ")";
    }
}
