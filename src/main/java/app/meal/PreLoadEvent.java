/*
 * Calendar event that carries one page index and compares by value. Two instances are equal
 * exactly when their calendarPage values match, and the hash comes from that int alone, so equal
 * events hash alike.
 */
package app.meal;

public final class PreLoadEvent implements CalendarEvent {
    public final int calendarPage;

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. null or any other type returns false.
        if (this != other) {
            if (other instanceof PreLoadEvent) {
                if (this.calendarPage == ((PreLoadEvent) other).calendarPage) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.calendarPage);
    }

    @Override
    public String toString() {
        return "PreLoadEvent(calendarPage=" + this.calendarPage + ")";
    }

    public PreLoadEvent(int calendarPage) {
        this.calendarPage = calendarPage;
    }
}
