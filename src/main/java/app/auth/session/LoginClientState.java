/*
 * Immutable value holding one boolean flag, which the login page reads as isLoading; equality,
 * hashing and text all derive from that flag alone.
 */
package app.auth.session;

import app.errors.MapStateSource;

import app.order3.BuilderHelpers;

public final class LoginClientState implements MapStateSource {
    public final boolean uiState;

    public LoginClientState(boolean uiState) {
        this.uiState = uiState;
    }

    /** The login page's name for the flag: a request is under way. */
    public final boolean isLoading() {
        return uiState;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise only another LoginClientState with an
        // equal flag matches, and null fails the instanceof.
        if (this != other) {
            if (other instanceof LoginClientState) {
                return this.uiState == ((LoginClientState) other).uiState;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since equal flags give equal Boolean.hashCode values.
        return Boolean.hashCode(uiState);
    }

    @Override
    public final String toString() {
        // BuilderHelpers builds the text from the fixed prefix, the flag and the closing
        // parenthesis.
        return BuilderHelpers.concatBooleanString("LoginClientWithUserState(uiState=", ")", uiState);
    }
}
