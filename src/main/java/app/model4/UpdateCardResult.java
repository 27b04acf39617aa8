/*
 * One-flag result value, comparable and hashable by its success field.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class UpdateCardResult {
    public final boolean success;

    public UpdateCardResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateCardResult)) {
            return false;
        }
        // This is a primitive compare, so no null handling is needed.
        return this.success == ((UpdateCardResult) other).success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The label is UpdateCard, without the Result suffix.
        return BuilderHelpers.concatBooleanString("UpdateCard(success=", ")", this.success);
    }
}
