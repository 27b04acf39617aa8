/*
 * Wraps one Tableware value. Equality is a reference comparison of that value, and the hash is the
 * value's own hash.
 */
package app.model4;

import app.request.Tableware;

public final class TablewareList {
    public final Tableware kind;

    public TablewareList(Tableware kind) {
        this.kind = kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TablewareList)) {
            return false;
        }
        if (this.kind == ((TablewareList) obj).kind) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null kind makes this throw NullPointerException, although equals accepts two null
        // kinds as equal.
        return this.kind.hashCode();
    }

    public final String toString() {
        return "TablewareList(kind=" + this.kind + ")";
    }
}
