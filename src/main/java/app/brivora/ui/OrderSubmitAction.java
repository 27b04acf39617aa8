/*
 * Stores the arguments of one CodeScreen.CodeContent call so it can run again. invoke takes the
 * Composer from its first argument and calls CodeContent with the same arguments. It passes
 * recomputed flags and ignores its second argument.
 */
package app.brivora.ui;


import com.lorrara.android.ai.code.BrivoRa;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one BrivoRaContent call so the same composable call can be
 * replayed later with a new composer.
 */
public final class OrderSubmitAction implements Function2 {
    public final NavHostController session;

    public final BrivoRa code;

    public final boolean fromCache;

    public final int amount;

    public final boolean isRetry;

    public final int retryCount;

    public final Function1 onStart;

    public final Function1 onEnd;

    public final PayViewModel store;


    /**
     * The changed argument is not stored, and invoke never reads it.
     */
    public OrderSubmitAction(NavHostController session, BrivoRa code, boolean fromCache, int amount,
                             boolean isRetry, int retryCount, Function1 onStart, Function1 onEnd,
                             PayViewModel store, int changed) {
        this.session = session;
        this.code = code;
        this.fromCache = fromCache;
        this.amount = amount;
        this.isRetry = isRetry;
        this.retryCount = retryCount;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.store = store;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        // Only the composer is taken from the arguments, and $force is never read.
        Composer composer = (Composer) $composer; 

        // Flags of 1 ask the restarted call to recompose, whatever flags the first call had.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments are passed in the captured order, and the flags argument is always
        // app.state.ComposeNodeUpdater.updateChangedFlags(1).
        CodeScreen.CodeContent(this.session, this.code, this.fromCache, this.amount, this.isRetry, this.retryCount, this.onStart, this.onEnd, this.store, composer, updateChangedFlags);
        // Returns Unit because the replay produces no value.
        return Unit.INSTANCE;
    }
}
