/*
 * Pairs a list of Period entries with a list of Weekday values. Equality needs both lists equal
 * element by element and in order, and hashCode is the periods hash times 31 plus the weekdays
 * hash.
 */
package app.order3;

import api.input.Weekday;
import java.util.ArrayList;
import java.util.List;

public final class AvailableTime {
    public final List<Period> periods;
    public final List<Weekday> weekdays;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AvailableTime) && this.periods.equals(((AvailableTime) obj).periods) && this.weekdays.equals(((AvailableTime) obj).weekdays);
        }
        return true;
    }

    public final int hashCode() {
        return this.weekdays.hashCode() + (this.periods.hashCode() * 31);
    }

    public final String toString() {
        return "AvailableTime(periods=" + this.periods + ", weekdays=" + this.weekdays + ')';
    }

    /**
     * Takes periods first and weekdays second, matching the field order.
     */
    public AvailableTime(List<Period> arrayList, List<Weekday> arrayList2) {
        this.periods = arrayList;
        this.weekdays = arrayList2;
    }
}
