package app.ui6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** The surface clipped to [shape] (the balance bill rows' rounded group corners; camera2 ScreenContentLambda imports it as clipShape). */
fun ClipSurface(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
