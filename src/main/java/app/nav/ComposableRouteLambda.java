/*
 * Adapts a fixed set of route arguments to the four-argument composable callback shape (scope,
 * back stack entry, composer, changed flags) and emits CodeScreen.CodeContent with them each time
 * it runs. All values are set at construction and only read afterwards.
 */
package app.nav;


import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.brivora.ui.CodeScreen;
import app.dispatch.StringUtils;

import com.lorrara.android.ai.code.BrivoRa;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class ComposableRouteLambda implements Function4 {
    public final NavHostController content;
    public final int count;
    public final Function1 onDismiss;
    public final boolean flag;
    public final int index;
    public final Function1 onSelect;
    public final BrivoRa code;
    public final boolean enabled;

    public ComposableRouteLambda(NavHostController content, BrivoRa code, boolean enabled, int count, boolean flag, int index, Function1 onSelect, Function1 onDismiss) {
        this.content = content;
        this.code = code;
        this.enabled = enabled;
        this.count = count;
        this.flag = flag;
        this.index = index;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object receiverArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) receiverArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The scope and entry are only handed to StringUtils.requireParams with their parameter
        // names. Neither reaches CodeContent, so the screen depends on the captured fields alone.
        StringUtils.requireParams((Integer) changedArg, scope, "$this$composable", entry, "it");
        // Passes null for the parameter after onDismiss and 0 as the flags, whatever changedArg
        // holds.
        CodeScreen.CodeContent(this.content, this.code, this.enabled, this.count, this.flag, this.index, this.onSelect, this.onDismiss, null, composer, 0);
        return Unit.INSTANCE;
    }
}
