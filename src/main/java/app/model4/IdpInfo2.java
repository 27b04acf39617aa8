/*
 * Pairs an integer id with an SsoIdpType; equality needs both to match, and the type is compared
 * by reference.
 */
package app.model4;

import app.request.SsoIdpType;

public final class IdpInfo2 {
    public final int id;
    public final SsoIdpType type;

    public IdpInfo2(int id, SsoIdpType type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdpInfo2) || this.id != ((IdpInfo2) obj).id || this.type != ((IdpInfo2) obj).type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 5 contributes 5 * 31 = 155 before the
        // type hash is added.
        return this.type.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is IdpInfo, without the 2.
        return "IdpInfo(id=" + this.id + ", type=" + this.type + ")";
    }
}
