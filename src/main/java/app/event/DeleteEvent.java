/*
 * Immutable event value carrying one isOpen flag; equality, hash and text all depend on that flag
 * alone.
 */
package app.event;

import app.order3.BuilderHelpers;

public final class DeleteEvent implements FaceEventMarker {
    public final boolean isOpen;

    public DeleteEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Two DeleteEvents with the same flag are equal, which keeps hashCode consistent with equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteEvent)) return false;
        DeleteEvent e = (DeleteEvent) o;
        return this.isOpen == e.isOpen;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isOpen);
    }

    public String toString() {
        return BuilderHelpers.concatBooleanString("DeleteEvent(isOpen=", ")", this.isOpen);
    }
}
