/*
 * Holds fourteen values set at construction and re-emits CodeComposables.CodeRoute with them each
 * time it is invoked with a composer. This makes it usable as a two-argument composable callback
 * that can run the route again on its own. Because every field is final, each invocation passes
 * the same objects.
 */
package app.nav;


import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrara.android.ai.code.BrivoRa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

public final class ContentLambda2 implements Function2 {
    public final NavHostController content;
    public final int count;
    public final Function1 onDismiss;
    public final boolean checked;
    public final NavHostController colors;
    public final Function0 onClick;
    public final int index;
    public final Modifier modifier;
    public final AnimatedVisibilityScope state;
    public final String typeParamCount;
    public final boolean enabled;
    public final Function1 onSelect;
    public final BrivoRa code;
    public final SharedTransitionScope navController;

    /**
     * The trailing changed argument is accepted but not stored. invoke passes the fields in the
     * same order as these parameters, so a new parameter must be added at the matching position in
     * both places.
     */
    public ContentLambda2(SharedTransitionScope navController, AnimatedVisibilityScope state, NavHostController content, String typeParamCount, Function0 onClick, BrivoRa code, boolean enabled, int count, boolean checked, int index, Function1 onSelect, Function1 onDismiss, Modifier modifier, NavHostController colors, int changed) {
        this.navController = navController;
        this.state = state;
        this.content = content;
        this.typeParamCount = typeParamCount;
        this.onClick = onClick;
        this.code = code;
        this.enabled = enabled;
        this.count = count;
        this.checked = checked;
        this.index = index;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The flags come from app.state.ComposeNodeUpdater.updateChangedFlags(1), not from changedArg, so the incoming changed value has
        // no effect on this call.
        CodeComposables.CodeRoute(this.navController, this.state, this.content, this.typeParamCount, this.onClick, this.code, this.enabled, this.count, this.checked, this.index, this.onSelect, this.onDismiss, this.modifier, this.colors, composer, changedFlags);
        // Returns Unit.INSTANCE as the Function2 result, since the call matters only for what
        // CodeRoute emits.
        return Unit.INSTANCE;
    }
}
