package app.state;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Composer.Empty, the value rememberedValue() gives for a slot that holds nothing yet, under the names
 * the compiled-form composables compare against; and the composite-key-hash step of a layout node.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerEmptyKeys {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object a = EMPTY;
    public static final Object INSTANCE = EMPTY;

    private ComposerEmptyKeys() {
    }

    /** Remembers the node's key hash and applies it to the node with the given setter: {@link ComposeNodeUpdater#applyKeyHash}. */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        ComposeNodeUpdater.applyKeyHash(hash, composer, value, setter);
    }
}
