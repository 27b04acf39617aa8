/*
 * Stores the seven arguments of one BindScaffold call so the call can run again with a new
 * Composer. invoke takes the Composer from its first argument and calls BindScaffold with the
 * stored values in their original order. It adds recomputed change flags. The constructor's
 * changed argument is not kept, and the $force argument is never read.
 */
package app.login4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes {@link VerifyScreenKt#BindScaffold}. */
public final class VerifyAction implements Function2 {
    public final LoginUserBindedState state;

    public final String key;

    public final String tag;

    public final Function0 onSuccess;

    public final Function0 onError;

    public final Function0 onCancel;

    public final Function0 onDismiss;


    /**
     * The changed argument is not stored.
     */
    public VerifyAction(LoginUserBindedState state, String key, String tag,
                 Function0 onSuccess, Function0 onError, Function0 onCancel, Function0 onDismiss, int changed) {
        this.state = state;
        this.key = key;
        this.tag = tag;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        // Only the first argument is used.
        Composer composer = (Composer) $composer;

        // Arguments go in the captured order, and the last argument is always app.state.ComposeNodeUpdater.updateChangedFlags(1).
        VerifyScreenKt.BindScaffold(this.state, this.key, this.tag, this.onSuccess, this.onError,
                this.onCancel, this.onDismiss,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        // Returns Unit because the replay yields no value.
        return Unit.INSTANCE;
    }
}
