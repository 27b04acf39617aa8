/*
 * Calendar event with two force flags that compares by value. equals compares both flags, and
 * hashCode is 31 times the outForce hash plus the inForce hash.
 */
package app.meal;

public final class RefreshEvent implements CalendarEvent {
    public final boolean outForce;
    public final boolean inForce;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RefreshEvent) {
                RefreshEvent refreshEvent = (RefreshEvent) obj;
                // Any difference in either flag makes the events unequal.
                if (this.outForce != refreshEvent.outForce || this.inForce != refreshEvent.inForce) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (Boolean.hashCode(this.outForce)) * 31;
        return result + Boolean.hashCode(this.inForce);
    }

    @Override
    public String toString() {
        return "RefreshEvent(outForce=" + this.outForce + ", inForce=" + this.inForce + ")";
    }

    // Bit 1 of the mask resets outForce to false; inForce is true unless bit 2 is set.
    public RefreshEvent(boolean outForce, int mask) {
        // Examples: mask 0 keeps outForce and sets inForce true; mask 1 gives false, true; mask 3
        // gives false, false.
        boolean resolvedOutForce = (mask & 1) != 0 ? false : outForce;
        boolean resolvedInForce = (mask & 2) == 0;
        this.outForce = resolvedOutForce;
        this.inForce = resolvedInForce;
    }
}
