package common

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.horizontalPadding as horizontalPaddingDp

/** Horizontal padding of [dp] density-independent pixels on both sides. */
fun Modifier.horizontalPadding(dp: Int): Modifier = horizontalPaddingDp(dp.dp)
