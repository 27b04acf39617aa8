/*
 * Composes the navigation page area. While the sheet-visible flag is set, the page shrinks and
 * rounds its corners as the bottom sheet expands. Everything is then drawn by
 * SharedTransitionScreen inside a SharedTransitionLayout. Afterwards, any pending deep-link Intent
 * from the session is handed to the navigator once. Most constructor values are only passed
 * through to SharedTransitionScreen; state feeds just the expansion check here, and navigator also
 * handles the deep link.
 */
package app.navigation3;

import android.content.Intent;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.state.ComposeNodeUpdater;
import locals.LocalSession;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.navigation.NavHostController;
import androidx.compose.animation.SharedTransitionScopeKt;
import app.paycode.SessionViewModel;
import app.theme2.MaterialDefaults;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class PageContent implements Function2 {
    public final BottomSheetNavigatorWrapper state;
    public final MutableState sheetVisibleState;
    public final NavHostController navigator;
    public final State onBack;
    public final boolean isLoggedIn;
    public final long startTime;
    public final long endTime;
    public final State visibleState;
    public final MutableState title;
    public final MutableState subtitle;
    public final MutableState action;

    public PageContent(final BottomSheetNavigatorWrapper state, final MutableState sheetVisibleState, final NavHostController navigator, final State onBack, final boolean isLoggedIn, final long startTime, final long endTime, final State visibleState, final MutableState title, final MutableState subtitle, final MutableState action) {
        this.state = state;
        this.sheetVisibleState = sheetVisibleState;
        this.navigator = navigator;
        this.onBack = onBack;
        this.isLoggedIn = isLoggedIn;
        this.startTime = startTime;
        this.endTime = endTime;
        this.visibleState = visibleState;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer other = (Composer) obj;
        int n = (Integer) obj2;
        // The low two bits of n decide whether the body runs. For example, n = 2 gives changed
        // false, so shouldExecute may skip the body; n = 3 gives changed true and force 1.
        boolean changed = (n & 0x3) != 0x2;
        int force = n & 0x1;
        final ComposerImpl composer = (ComposerImpl) other;
        if (composer.shouldExecute(changed, force)) {
            final MutableState sheetVisibleState = this.sheetVisibleState;
            boolean sheetVisible = (Boolean) sheetVisibleState.getValue();
            Modifier modifier = Modifier.Companion;
            if (sheetVisible) {
                // The two replace groups use different keys, so toggling the sheet flag swaps a
                // whole group instead of reusing the animation slots for the other branch.
                composer.startReplaceGroup(-750256670);
                final BottomSheetNavigatorWrapper state = this.state;
                // Scale and clip the page while the bottom sheet is expanded
                final State scale = AnimateAsStateKt.animateFloatAsState(NavGraphKt.isBottomSheetExpanded(state) ? 0.925f : 1.0f, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f, "", null, composer, 0, 20);
                // Both animations use the same expansion check and the same 200 ms tween. When the
                // sheet expands, the scale moves from 1.0 to 0.925 and the corner radius from 0 to
                // 12.
                final State corner = AnimateAsStateKt.animateFloatAsState(NavGraphKt.isBottomSheetExpanded(state) ? (float) 12 : 0, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f, "", null, composer, 0, 20);
                float floatValue = ((Number) scale.getValue()).floatValue();
                // The modifier chain is scale then clip; when the sheet is not visible, the
                // modifier stays Modifier.Companion and the page is neither scaled nor clipped.
                modifier = ClipKt.clip(ScaleKt.scale(modifier, floatValue, floatValue), MaterialDefaults.roundedCorner(((Number) corner.getValue()).floatValue()));
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-749643335);
                composer.endReplaceGroup();
            }
            SharedTransitionScopeKt.SharedTransitionLayout(null, (kotlin.jvm.functions.Function3) ComposeNodeUpdater.composableLambda(2016726795, new SharedTransitionScreen(modifier, this.navigator, this.onBack, this.isLoggedIn, this.startTime, this.endTime, this.visibleState, this.title, this.subtitle, this.action, sheetVisibleState), composer), composer, 48, 1);
            final SessionViewModel sessionViewModel = (SessionViewModel) composer.consume(LocalSession.key);
            // Reading the pending intent during composition makes this check run again whenever it
            // changes. Setting it back to null after handleDeepLink keeps the same Intent from
            // being handled twice.
            final Intent pendingIntent = (Intent) sessionViewModel.getIntentHolder().getIntent().getValue();
            if (pendingIntent != null) {
                this.navigator.handleDeepLink(pendingIntent);
                sessionViewModel.getIntentHolder().getIntent().setValue(null);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
