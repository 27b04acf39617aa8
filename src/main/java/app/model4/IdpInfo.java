/*
 * Identifies an entry by an integer id and a type, both of which take part in equality and
 * hashing.
 */
package app.model4;

import app.request.SsoIdpType;

public final class IdpInfo {
    public final int infoId;
    public final SsoIdpType type;

    /**
     * The id parameter is stored as infoId, and toString prints it as id.
     */
    public IdpInfo(int id, SsoIdpType type) {
        this.infoId = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdpInfo)) {
            return false;
        }
        IdpInfo that = (IdpInfo) other;
        if (this.infoId != that.infoId) {
            return false;
        }
        // The type is compared by reference with ==.
        return this.type == that.type;
    }

    @Override
    public final int hashCode() {
        // type must be non-null here; since Integer.hashCode returns the value itself, the id
        // contributes 31 * id.
        return this.type.hashCode() + (Integer.hashCode(this.infoId) * 31);
    }

    @Override
    public final String toString() {
        return "IdpInfo(id=" + this.infoId + ", type=" + this.type + ")";
    }
}
