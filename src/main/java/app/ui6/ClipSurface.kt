/*
 * Adds Modifier extensions that clip content either to a given shape or to its bounds, by way of a
 * graphics layer.
 */
package app.ui6

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.clip(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

fun Modifier.clipToBounds(): Modifier = graphicsLayer(clip = true)
