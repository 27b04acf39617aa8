package com.lorrara.android.common.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The dashed frame of an image box that has nothing to show yet ([empty]); a box with an image gets
 * none.
 */
fun Modifier.drawDishBorder(color: Color, empty: Boolean): Modifier =
    if (!empty) this else drawBehind {
        val width = 1.dp.toPx()
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(8.dp.toPx()),
            style = Stroke(width = width, pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()), 0f)),
        )
    }
