package app.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Makes the interaction source a compiled-form clickable remembers, storing it in the composer's slot. */
object InteractionSourceFactory {
    fun create(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
