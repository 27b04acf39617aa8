/*
 * Value event carrying one timestamp: two instances are equal exactly when their currentTime
 * values match, and hashCode uses the same field so equal events hash alike.
 */
package app.order;

import app.util.CommonUtils;

public final class CodeGenerateEvent implements MealGroupEvent {
    public final long currentTime;

    public CodeGenerateEvent(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeGenerateEvent)) {
            return false;
        }

        CodeGenerateEvent event = (CodeGenerateEvent) other;
        return this.currentTime == event.currentTime;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.currentTime);
    }

    @Override
    public final String toString() {
        // The text comes from CommonUtils.buildLongMessage given the prefix, the timestamp and a
        // closing parenthesis.
        return CommonUtils.buildLongMessage(this.currentTime, "BrivoRaGenerateEvent(currentTime=", ")");
    }
}
