/*
 * Captures the arguments of one PageContent call so Compose can run it again: invoke replays
 * PageContent with the stored values and a recomputed changed mask. Every field is final, so each
 * replay uses the values given at construction.
 */
package app.order;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

/**
 * Restart block that re-runs PageContent with the two animation scopes, navigator, flag, view model
 * and owner captured at the first call.
 */
public final class BindingSpec implements Function2 {
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedVisibilityScope animatedVisibilityScope;
    public final NavHostController navigator;
    public final boolean enabled;
    public final HomeViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Changed-flag bits from the original call; invoke forces bit 0 on before passing them along.
     */
    public final int changedBits;

    public BindingSpec(
            SharedTransitionScope sharedTransitionScope,
            AnimatedVisibilityScope animatedVisibilityScope,
            NavHostController navigator,
            boolean enabled,
            HomeViewModel homeViewModel,
            LifecycleOwner lifecycleOwner,
            int bits) {
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedVisibilityScope = animatedVisibilityScope;
        this.navigator = navigator;
        this.enabled = enabled;
        this.viewModel = homeViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.changedBits = bits;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The first argument must be a Composer. The second is only checked by the getClass call,
        // which throws unless it is a non-null Integer; its value plays no part in the flags.
        Composer composerImpl = (Composer) composer;
        ((Integer) changedFlags).getClass();

        // Only the stored changedBits, with bit 0 set, feed ComposeNodeUpdater.updateChangedFlags;
        // for example, stored 6 becomes 7 before the call.
        int changed = ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1);

        CodePageKt.PageContent(
                this.sharedTransitionScope,
                this.animatedVisibilityScope,
                this.navigator,
                this.enabled,
                this.viewModel,
                this.lifecycleOwner,
                composerImpl,
                changed);

        return Unit.INSTANCE;
    }
}
