/*
 * Immutable pairing of a weekday list with a period list. Both take part in equality, hashing and
 * the text form, weekdays first.
 */
package app.order.model;

import java.util.List;

public final class AvailableTime {
    public final Object periodList;
    public final List weekdayList;

    /**
     * The lists are stored as the references passed in, so later changes the caller makes to
     * either list change this object's equality and hash.
     */
    public AvailableTime(List weekdayList, List periodList) {
        this.weekdayList = weekdayList;
        this.periodList = periodList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AvailableTime)) {
                return false;
            }
            AvailableTime other = (AvailableTime) obj;
            if (!this.weekdayList.equals(other.weekdayList) || !this.periodList.equals(other.periodList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Weekday hash times 31 plus period hash; two empty lists give 1*31+1 = 32.
        int i = this.weekdayList.hashCode() * 31;
        return this.periodList.hashCode() + i;
    }

    @Override
    public String toString() {
        return "AvailableTime(weekdayList=" + this.weekdayList + ", periodList=" + this.periodList + ")";
    }
}
