package app.ui4

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The background colour in the shape (the extension form of PermissionComposables.backgroundWithShape). */
fun Modifier.backgroundWithShape(color: Color, shape: Shape): Modifier = background(color, shape)
