/*
 * A static facade that forwards compiled-form calls to the Compose runtime, giving one operation
 * several names. Changed-flag updates, node value updates and key-hash updates each funnel into
 * one implementation, so changing that implementation changes every alias that forwards to it.
 * Effect, provider, modifier, lambda and scope helpers forward straight to Compose. The
 * remembered-slot helpers read and write the composer's current slot, so callers must make them in
 * the same order on every composition.
 */
package app.state;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Compose runtime calls that compiled-form composables make, under the names their callers use:
 * the restart flags, a node's Updater.set and modifier, and the effect and CompositionLocalProvider
 * composables.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeNodeUpdater {
    // The constructor is private and every member is static, so the class only groups calls and is
    // never instantiated.
    private ComposeNodeUpdater() {
    }

    /** The changed flags a restart block hands back to its composable. */
    public static int updateChangedFlags(int flags) {
        // Five names forward here: changedFlags, computeChanged, getIndex and readInt all return
        // this call's result unchanged.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int computeChanged(int flags) {
        return updateChangedFlags(flags);
    }

    public static int getIndex(int flags) {
        return updateChangedFlags(flags);
    }

    public static int readInt(int flags) {
        return updateChangedFlags(flags);
    }

    /** Updater.set: applies block to the current node when inserting or when value changed. */
    public static <T, V> void set(Composer composer, Function2<? super T, ? super V, ?> block, V value) {
        // While inserting, the check short-circuits before rememberedValue, so block always runs.
        // Otherwise the slot's value is compared with Objects.equals, which accepts nulls: with 5
        // remembered, a value of 5 skips the block, and a value of 6 is stored and then applied.
        // Storing before apply lets the next composition compare against the new value.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) block);
        }
    }

    // Three aliases (u, update, setNodeValue), plus updateNode further down, all delegate to set,
    // so they share its skip-when-unchanged rule.
    public static <T, V> void u(Composer composer, Function2<? super T, ? super V, ?> block, V value) {
        set(composer, block, value);
    }

    public static <T, V> void update(Composer composer, Function2<? super T, ? super V, ?> block, V value) {
        set(composer, block, value);
    }

    public static <T, V> void setNodeValue(Composer composer, Function2<? super T, ? super V, ?> block, V value) {
        set(composer, block, value);
    }

    /** DisposableEffect(key, effect). */
    public static void set(Object key, Function1 effect, Composer composer) {
        // This set overload takes key, effect and composer rather than composer first, so overload
        // resolution picks it by parameter types alone. Changed flags are always passed as 0.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void effectWithKey(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(*keys, block). */
    public static void effectWithKeys(Object[] keys, Function2 block, Composer composer) {
        // The keys array is passed through as the effect's keys, so the block restarts when any
        // element changes.
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // The composer comes first here and the key last, the reverse of effectWithKeys, so
        // callers must follow each method's own order.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** SideEffect(effect). */
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** CompositionLocalProvider(*values, content). */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // Unlike the effect helpers, the caller's changed flags are forwarded, so the provider's
        // content can skip when nothing changed.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void withProvidedValue(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** The modifier a layout node gets: composed modifiers and composition locals resolved. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /**
     * A layout node's compositeKeyHash (the outlined tail of Layout): the caller has checked that it is
     * inserting or that the remembered hash changed; key is remembered, hash handed to setter.
     */
    public static void applyKeyHash(int key, Composer composer, int hash, Function2 setter) {
        // Nothing is checked here: the key is remembered and the setter always runs with hash, so
        // the inserting-or-changed test rests entirely with the caller.
        composer.updateRememberedValue(key);
        composer.apply(hash, setter);
    }

    // Five more names (apply, update, updateKeyHash, updateCompositeKeyHash,
    // applyCompositeKeyHash) all forward to applyKeyHash unchanged.
    public static void apply(int key, Composer composer, int hash, Function2 setter) {
        applyKeyHash(key, composer, hash, setter);
    }

    public static void update(int key, Composer composer, int hash, Function2 setter) {
        applyKeyHash(key, composer, hash, setter);
    }

    public static void updateKeyHash(int key, Composer composer, int hash, Function2 setter) {
        applyKeyHash(key, composer, hash, setter);
    }

    public static void updateCompositeKeyHash(int key, Composer composer, int hash, Function2 setter) {
        applyKeyHash(key, composer, hash, setter);
    }

    public static void applyCompositeKeyHash(int key, Composer composer, int hash, Function2 setter) {
        applyKeyHash(key, composer, hash, setter);
    }

    public static <T, V> void updateNode(Composer composer, Function2<? super T, ? super V, ?> block, V value) {
        set(composer, block, value);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // Tracking is on, and three aliases (rememberComposableLambda, rememberLambda, remember)
        // forward here, all with the same key handling.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** remember { MutableInteractionSource() }. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        Object value = composer.rememberedValue();
        // On first composition the slot holds Composer's Empty marker, so a source is created and
        // stored. Later compositions read back that same instance, which keeps interaction state
        // across recompositions.
        if (value == Composer.Companion.getEmpty()) {
            value = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(value);
        }
        return (MutableInteractionSource) value;
    }

    /** The coroutine scope rememberCoroutineScope keeps: context on the composition's dispatcher. */
    public static CoroutineScope createScope(CoroutineContext context, Composer composer) {
        // The scope's lifetime is tied to the composition, as with rememberCoroutineScope; the
        // caller supplies the extra context.
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
