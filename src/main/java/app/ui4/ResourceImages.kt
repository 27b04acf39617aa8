package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The drawable [resId] as the pay card names it: [tint] over it when given. */
@Composable @JvmName("LocalizedResourceImageTinted")
fun LocalizedResourceImage(resId: Int, modifier: Modifier? = null, tint: Color = Color.Unspecified) =
    ComposeComponents.LocalizedResourceImage(resId, modifier ?: Modifier, tint)
