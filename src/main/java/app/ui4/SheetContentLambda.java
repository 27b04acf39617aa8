/*
 * Recomposes ThemeDefaults.ThemeSurface with the content and flags captured when the lambda was
 * built; invoke takes its flags from the stored field, not from the changed value it receives.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.state.ComposeNodeUpdater;
import app.theme2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of ThemeDefaults.ThemeSurface: composes it again with the same content, its flags
 * gaining bit 0.
 */
public final class SheetContentLambda implements Function2<Composer, Integer, Unit> {
    private final ComposableLambda content;
    private final int flags;

    public SheetContentLambda(ComposableLambda content, int flags) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The stored flags with bit 0 set go through updateChangedFlags before ThemeSurface sees
        // them, so every replay passes the same value.
        ThemeDefaults.ThemeSurface(content, composer, ComposeNodeUpdater.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
