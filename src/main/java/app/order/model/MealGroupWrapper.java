/*
 * Groups a GroupNode with two note lists, with value equality and hashing over all three. All
 * three fields must be non-null.
 */
package app.order.model;

import com.lorrara.android.data.model.GroupNode;

import java.util.List;

public final class MealGroupWrapper {
    public final GroupNode all;
    /**
     * Both list fields are typed Object but set only from List arguments, so List equality applies
     * and item order matters.
     */
    public final Object clientMemberNoteList;
    public final Object clientNoteList;

    public MealGroupWrapper(GroupNode groupNode, List clientMemberNoteList, List clientNoteList) {
        this.all = groupNode;
        this.clientMemberNoteList = clientMemberNoteList;
        this.clientNoteList = clientNoteList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealGroupWrapper)) {
            return false;
        }
        MealGroupWrapper mealGroupWrapper = (MealGroupWrapper) obj;
        return this.all.equals(mealGroupWrapper.all) && this.clientMemberNoteList.equals(mealGroupWrapper.clientMemberNoteList) && this.clientNoteList.equals(mealGroupWrapper.clientNoteList);
    }

    @Override
    public final int hashCode() {
        // Computes ((all × 31) + member notes) × 31 + client notes, taking the fields in the same
        // order that equals and toString use.
        return this.clientNoteList.hashCode() + ((this.clientMemberNoteList.hashCode() + (this.all.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MealGroupWrapper(all=" + this.all + ", clientMemberNoteList=" + this.clientMemberNoteList + ", clientNoteList=" + this.clientNoteList + ")";
    }
}
