/*
 * Immutable outcome for one permission: its name, whether it was granted, and whether a rationale
 * should be shown. Equality, hash and text use all three fields.
 */
package app.permission;

import app.checkout.api.HashCombiner;

public final class Permission {
    public final boolean granted;
    public final String name;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class type = object.getClass();
            // Compares exact classes rather than using instanceof; because the class is final, the
            // result is the same.
            if (Permission.class == type) {
                Permission other = (Permission)object;
                if (this.granted != other.granted) {
                    return false;
                }
                if (this.shouldShowRationale != other.shouldShowRationale) {
                    return false;
                }
                return this.name.equals(other.name);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination; with name hash h, granted true and rationale false,
        // it gives (h*31+1)*31+0.
        return (this.name.hashCode() * 31 + (this.granted ? 1 : 0)) * 31 + (this.shouldShowRationale ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Permission{name='");
        String text = this.name;
        stringBuilder = stringBuilder.append(text);
        text = "', granted=";
        stringBuilder = stringBuilder.append(text);
        boolean value = this.granted;
        stringBuilder = stringBuilder.append(value);
        // The text label spells out shouldShowRequestPermissionRationale even though the field is
        // named shouldShowRationale.
        text = ", shouldShowRequestPermissionRationale=";
        stringBuilder = stringBuilder.append(text);
        value = this.shouldShowRationale;
        return HashCombiner.appendAndClose(stringBuilder, value, '}');
    }
}
