/*
 * Captures every argument of an order-detail scaffold call so that Compose can run it again later.
 * invoke casts its first argument to a Composer, then forwards the stored view model, order,
 * enabled flag, UI state and callbacks to OrderDetailScaffold together with adjusted flags, and
 * returns Unit. Because all captured values are final, each run repeats the call with the same
 * inputs.
 */
package app.order.detail2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.order.model.OrderDetailV1;
import app.auth4.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartSubmitAction implements Function2 {

    /**
     * The fields below match OrderDetailScaffold's parameters one to one and in the same order.
     */
    public final OrderDetailViewModel store;
    public final OrderDetailV1 session;
    public final boolean enabled;
    public final UiState config;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onError;
    public final Function0 onSuccess;
    public final Function0 onClose;
    public final Function0 onBack;
    public final Function0 onReset;
    public final Function0 onLoad;
    public final Function1 onLoading;
    public final Function0 onDismiss;
    public final Function0 onEvent;
    public final Function1 onUpdate;
    /**
     * The changed-flags bit mask from the original composition; it is reused on every run instead
     * of the value passed in.
     */
    public final int flags;

    public CartSubmitAction(
            OrderDetailViewModel store,
            OrderDetailV1 session,
            boolean enabled,
            UiState config,
            Function0 onSubmit,
            Function0 onCancel,
            Function0 onRetry,
            Function0 onError,
            Function0 onSuccess,
            Function0 onClose,
            Function0 onBack,
            Function0 onReset,
            Function0 onLoad,
            Function1 onLoading,
            Function0 onDismiss,
            Function0 onEvent,
            Function1 onUpdate,
            int flags
    ) {
        this.store = store;
        this.session = session;
        this.enabled = enabled;
        this.config = config;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onReset = onReset;
        this.onLoad = onLoad;
        this.onLoading = onLoading;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
        this.onUpdate = onUpdate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Only the Composer argument is read; the second argument is ignored because the stored
        // flags are used in its place.
        Composer composer = (Composer) composerValue;

        // flags | 1 sets the lowest bit, so flags 6 becomes 7, before updateChangedFlags adjusts
        // the mask for this rerun.
        OrderDetailScreens.OrderDetailScaffold(
                store,
                session,
                enabled,
                config,
                onSubmit,
                onCancel,
                onRetry,
                onError,
                onSuccess,
                onClose,
                onBack,
                onReset,
                onLoad,
                onLoading,
                onDismiss,
                onEvent,
                onUpdate,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1)
        );

        // Returning Unit satisfies Function2's Object return type.
        return Unit.INSTANCE;
    }
}
