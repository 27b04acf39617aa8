/*
 * Immutable value holding one loading flag, with equality, hashing and text all taken from that
 * flag alone. Two states with the same flag are equal.
 */
package app.session;

import app.errors.MapStateSource;

import app.order3.BuilderHelpers;

public final class LoginHomeState implements MapStateSource {
	public final boolean loading;

	public LoginHomeState(boolean loading) {
		this.loading = loading;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof LoginHomeState) {
				LoginHomeState state = (LoginHomeState) other;
				if (this.loading == state.loading) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, which matches equals.
		return Boolean.hashCode(this.loading);
	}

	@Override
	public final String toString() {
		// For a true flag this yields LoginHomeState(loading=true).
		return BuilderHelpers.concatBooleanString("LoginHomeState(loading=", ")", this.loading);
	}
}
