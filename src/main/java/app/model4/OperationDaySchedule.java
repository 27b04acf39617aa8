/*
 * Marks each of the seven days of the week as operating or not, with one final boolean per day.
 * Two schedules are equal only if all seven flags agree. The hash combines the flags with friday
 * first and wednesday last, and the text form lists them in that same alphabetical order.
 */
package app.model4;

import app.checkout.api.HashCombiner;
import app.order3.BuilderHelpers;
import app.ui6.HashUtils;

public final class OperationDaySchedule {
    public final boolean friday;
    public final boolean monday;
    public final boolean saturday;
    public final boolean sunday;
    public final boolean thursday;
    public final boolean tuesday;
    public final boolean wednesday;

    /**
     * Argument order is alphabetical by day name, so positional calls must be checked against this
     * list rather than against the week.
     */
    public OperationDaySchedule(boolean friday, boolean monday, boolean saturday, boolean sunday, boolean thursday, boolean tuesday, boolean wednesday) {
        this.friday = friday;
        this.monday = monday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationDaySchedule)) {
            return false;
        }
        OperationDaySchedule operationDaySchedule = (OperationDaySchedule) obj;
        if (this.friday != operationDaySchedule.friday || this.monday != operationDaySchedule.monday || this.saturday != operationDaySchedule.saturday || this.sunday != operationDaySchedule.sunday || this.thursday != operationDaySchedule.thursday || this.tuesday != operationDaySchedule.tuesday || this.wednesday != operationDaySchedule.wednesday) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A schedule open only on Friday starts from 1231 * 31 = 38161. Every later day is folded
        // in with multiplier 31, and the final + adds wednesday's 1231 or 1237.
        return Boolean.hashCode(this.wednesday) + HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(Boolean.hashCode(this.friday) * 31, 31, this.monday), 31, this.saturday), 31, this.sunday), 31, this.thursday), 31, this.tuesday);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OperationDay(friday=");
        sb.append(this.friday);
        sb.append(", monday=");
        sb.append(this.monday);
        sb.append(", saturday=");
        BuilderHelpers.appendBooleans(sb, this.saturday, ", sunday=", this.sunday, ", thursday=");
        BuilderHelpers.appendBooleans(sb, this.thursday, ", tuesday=", this.tuesday, ", wednesday=");
        return HashUtils.finishWithBoolean(")", sb, this.wednesday);
    }
}
