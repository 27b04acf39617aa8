package app.login3;

import app.auth4.UiState;
import app.errors.MapStateSource;
import app.order.model.AccountInfo;
import app.order3.BuilderHelpers;
import java.util.Objects;

/**
 * Value type. Two instances are equal exactly when all four values match, and hashCode depends on
 * them alone, so equals and hashCode stay consistent. Besides loading it holds the login button's
 * error, whether the login finished, and the frozen account it found (SessionStateCollector).
 */
public final class LoginVersionState implements MapStateSource {
    public final boolean loading;
    public final UiState loginButtonMsg;
    public final boolean loginFinished;
    public final AccountInfo success;

    public LoginVersionState(boolean loading) {
        this.loading = loading;
        loginButtonMsg = null;
        loginFinished = false;
        success = null;
    }

    public LoginVersionState(boolean loading, UiState loginButtonMsg, boolean loginFinished, AccountInfo success) {
        this.loading = loading;
        this.loginButtonMsg = loginButtonMsg;
        this.loginFinished = loginFinished;
        this.success = success;
    }

    public final boolean isLoading() {
        return loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoginVersionState) {
            LoginVersionState loginVersionState = (LoginVersionState) obj;
            if (loading == loginVersionState.loading && loginFinished == loginVersionState.loginFinished
                    && Objects.equals(loginButtonMsg, loginVersionState.loginButtonMsg) && Objects.equals(success, loginVersionState.success)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(loading, loginButtonMsg, loginFinished, success);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("LoginVersionState(loading=", ")", loading);
    }
}
