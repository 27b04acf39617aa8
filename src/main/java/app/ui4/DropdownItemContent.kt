/*
 * Renders one dropdown row's text as a composable lambda: the label, with a suffix added when this
 * row's index equals the shared selected index. kind picks the suffix wording: 0 gives an English
 * suffix and any other value gives a Chinese one. Because selectedIndex is read during
 * composition, a change to it recomposes the row.
 */
package app.ui4

import material.TextComposable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

class DropdownItemContent(
    private val index: Int,
    private val label: String,
    private val selectedIndex: MutableIntState,
    private val kind: Int
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        val composerImpl = composer as Composer
        when (kind) {
            0 -> {
                // When flags has bit 4 set and bit 0 clear (flags and 0x11 == 16), the first
                // argument is false and the composer may skip the body. Flags of 0x11 or 0 pass
                // true.
                if (composerImpl.shouldExecute(flags and 0x11 != 16, flags and 0x1)) {
                    // With index 2 and selectedIndex 2, the text is the label followed by "
                    // (current)". For any other selection, it is the label alone.
                    val currentIndicator = if (index == selectedIndex.intValue) " (current)" else ""
                    TextComposable.text("$label$currentIndicator", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 0x1FFFE)
                } else composerImpl.skipToGroupEnd()
            }
            else -> {
                if (composerImpl.shouldExecute(flags and 0x11 != 16, flags and 0x1)) {
                    // Same check as kind 0, but the suffix is the Chinese word for "current".
                    val currentIndicator = if (index == selectedIndex.intValue) " (当前)" else ""
                    TextComposable.text("$label$currentIndicator", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 0x1FFFE)
                } else composerImpl.skipToGroupEnd()
            }
        }
    }
}
