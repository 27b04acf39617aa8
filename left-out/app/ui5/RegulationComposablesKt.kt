// Not built: the Compose runtime's rememberSaveable (its SaveableHolder and error message), merged by R8 into
// app/ui5/RegulationComposablesKt.kt; nothing in the app calls it. Moved verbatim from that file; see README "Left out".
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

/**
 * The value's toString() goes at the front of the message, so a type without a readable toString()
 * yields an unhelpful message.
 */
fun cannotBeSavedMessage(value: Any): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * This is like rememberSaveable, but the save key is this call site's composite key hash. Two
 * calls at the same position in the composition would share a key.
 */
@Composable
fun <T : Any> rememberSaved(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T,
): T {
    // The key is derived from the composite key hash of this call site
    val key = currentCompositeKeyHash.toString(36)
    // This cast only widens the saved type for the registry calls. The saver still produces and
    // consumes whatever it produced before.
    @Suppress("UNCHECKED_CAST")
    val anySaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    // The holder is built once per call site. A value restored from the registry wins over init(),
    // and the key is consumed so it is not restored twice.
    val holder = remember {
        val restored = registry?.consumeRestored(key)?.let { anySaver.restore(it) }
        val initial = restored ?: init()
        SaveableHolder(anySaver, registry, key, initial, inputs)
    }
    // If the inputs differ from the ones the holder was built with, the held value is dropped and
    // init() runs again. Equal inputs keep the held value.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // The holder is updated in a SideEffect so the registry only sees values from compositions
    // that were applied.
    SideEffect(
        remember(holder, anySaver, registry, key, value, inputs) {
            { holder.update(anySaver, registry, key, value, inputs) }
        },
    )
    return value
}
