/*
 * Records which of the seven weekdays are operating days as seven final flags. Equality requires
 * all seven to match, and the hash folds them in one fixed order. toString prints them in that
 * same order, with shared helpers doing the middle appends.
 */
package app.model4;

import app.checkout.api.HashCombiner;
import app.order3.BuilderHelpers;
import app.ui6.HashUtils;

public final class OperationDay {
    public final boolean friday;
    public final boolean monday;
    public final boolean saturday;
    public final boolean sunday;
    public final boolean thursday;
    public final boolean tuesday;
    public final boolean wednesday;

    /**
     * Parameters follow alphabetical order (friday, monday, saturday, sunday, thursday, tuesday,
     * wednesday), not calendar order. A caller passing Monday's value first sets friday instead.
     */
    public OperationDay(boolean friday, boolean monday, boolean saturday, boolean sunday, boolean thursday, boolean tuesday, boolean wednesday) {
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
        if (!(obj instanceof OperationDay)) {
            return false;
        }
        OperationDay operationDay = (OperationDay) obj;
        if (this.friday != operationDay.friday || this.monday != operationDay.monday || this.saturday != operationDay.saturday || this.sunday != operationDay.sunday || this.thursday != operationDay.thursday || this.tuesday != operationDay.tuesday || this.wednesday != operationDay.wednesday) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // friday seeds the chain, with true giving 1231 * 31 = 38161. monday through tuesday are
        // folded in with 31 in parameter order, and wednesday's Boolean hash is added last.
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
