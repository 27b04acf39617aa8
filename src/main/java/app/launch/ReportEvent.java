/*
 * An event carrying one open flag; two instances are equal exactly when their flags match, and
 * hashCode uses Boolean.hashCode so equal events hash alike.
 */
package app.launch;

import app.order3.BuilderHelpers;

public final class ReportEvent implements UiEvent {
    public final boolean open;

    public ReportEvent(boolean open) {
        this.open = open;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportEvent)) {
            return false;
        }
        return this.open == ((ReportEvent) obj).open;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.open);
    }

    public final String toString() {
        // BuilderHelpers assembles the text from the prefix, the flag and the closing parenthesis.
        return BuilderHelpers.concatBooleanString("ReportEvent(open=", ")", this.open);
    }
}
