/*
 * Immutable event value holding one enable flag, which alone drives comparison, hashing and
 * printing.
 */
package app.event;

import app.order3.BuilderHelpers;

public final class UpdateFaceConfigEvent implements FaceEventMarker {
    public final boolean enable;

    public UpdateFaceConfigEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateFaceConfigEvent)) return false;
        return this.enable == ((UpdateFaceConfigEvent) other).enable;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, which matches equals.
     */
    public int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    public String toString() {
        return BuilderHelpers.concatBooleanString("UpdateFaceConfigEvent(enable=", ")", this.enable);
    }
}
