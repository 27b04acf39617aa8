package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Foundation's selection modifiers under their R8 name, for the Java callers: [a] is
 * Modifier.selectable(selected, interactionSource, indication, role = role, onClick) (enabled).
 */
object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?, role: Role?, onClick: () -> Unit): Modifier =
        modifier.selectable(selected, interactionSource, indication, role = role, onClick = onClick)
}
