package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ComposeComponents

/** Icon buttons in compiled form, as the scan screen calls them. */
object IconButtons {
    /**
     * [ComposeComponents.iconButton] at [size] dp. The default mask counts [size] too: bit 4 leaves
     * the modifier out, 8 the content modifier, 16 the colour, 32 the enabled flag.
     */
    @JvmStatic
    fun RoundIconButton(
        iconRes: Int, size: Float, modifier: Modifier?, contentModifier: Modifier?, color: Long, enabled: Boolean,
        onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int
    ) = ComposeComponents.iconButton(
        iconRes, (if (defaults and 4 != 0 || modifier == null) Modifier else modifier).size(size.dp), contentModifier, color, enabled,
        { onClick() }, composer, changed, (defaults shr 1) and 28
    )
}
