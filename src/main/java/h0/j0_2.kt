package h0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Compose foundation layout's PaddingValues implementation under its R8 name (R8 package h0 =
 * androidx.compose.foundation.layout): j0_2(start, top, end, bottom) in dp, as the sheets' content paddings build it.
 */
fun j0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
