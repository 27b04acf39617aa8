package A0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import app.state.ComposeNodeUpdater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Compose runtime helpers that the compiled-form code reaches under the R8 name A0.B_2 (R8
 * package A0 = androidx.compose.runtime): a node's Updater.set (u), the restart flags (w),
 * LaunchedEffect (g), SideEffect (j) and CompositionLocalProvider (a).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class B_2 {
    private B_2() {
    }

    public static <T, V> void u(Composer composer, Function2<? super T, ? super V, kotlin.Unit> block, V value) {
        ComposeNodeUpdater.set(composer, block, value);
    }

    public static int w(int flags) {
        return ComposeNodeUpdater.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ComposeNodeUpdater.updateChangedFlags(flags);
    }

    public static void g(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void j(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
