package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.ComposeNodeUpdater

/**
 * Compose's empty Modifier (Modifier.Companion) under the names the compiled-form code reads it by: [instance]
 * and [empty] in Kotlin, the object itself (INSTANCE) in Java.
 */
object ModifierCompanion : Modifier by Modifier {
    @JvmField val instance: Modifier = Modifier
    @JvmField val empty: Modifier = Modifier
}

/** Compose UI's modifier materializing for compiled-form layouts (a node's modifier with its composed parts resolved). */
object ModifierKt {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeNodeUpdater.materializeModifier(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeNodeUpdater.materializeModifier(composer, modifier)
}
