/*
 * Function2 that runs LoginScreenKt2.LoginForm again with the seven values captured at
 * construction, given a Composer and an Integer of change flags. This is the shape Compose uses
 * for a recompose-scope callback, so each call redraws the login form with the same inputs.
 */
package app.auth.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import navigation.AppNavigator;

import app.ui6.LoginScreenKt2;

import app.order.model.AccountInfo;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentSheetLauncher implements Function2 {
    public final boolean forceRefresh;
    public final String requestKey;
    public final AccountInfo request;
    public final AppNavigator config;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final Function0 onCancel;
    /**
     * Compose change bits from the first call, reused on every later run.
     */
    public final int flags;

    public PaymentSheetLauncher(boolean forceRefresh, String requestKey, AccountInfo request,
                                AppNavigator config, Function0 onSuccess, Function0 onFailure,
                                Function0 onCancel, int flags) {
        this.forceRefresh = forceRefresh;
        this.requestKey = requestKey;
        this.request = request;
        this.config = config;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Unboxes the second argument; anything that is not an Integer throws ClassCastException.
        int changed = ((Integer) changedFlags).intValue();
        // ORs bit 0 into the stored flags before updateChangedFlags; for example, stored flags of
        // 6 become 7.
        LoginScreenKt2.LoginForm(
                this.forceRefresh,
                this.requestKey,
                this.request,
                this.config,
                this.onSuccess,
                this.onFailure,
                this.onCancel,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
