package app.login3;

import app.errors.MapStateSource;
import app.order3.BuilderHelpers;

/**
 * Value type. Two instances are equal exactly when loading matches, and hashCode depends on that
 * flag alone, so equals and hashCode stay consistent.
 */
public final class LoginVersionState implements MapStateSource {
    public final boolean loading;

    public LoginVersionState(boolean z) {
        loading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoginVersionState) {
            LoginVersionState loginVersionState = (LoginVersionState) obj;
            if (loading == loginVersionState.loading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("LoginVersionState(loading=", ")", loading);
    }
}
