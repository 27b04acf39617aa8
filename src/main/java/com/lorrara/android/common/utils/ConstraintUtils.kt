package com.lorrara.android.common.utils

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * ConstraintLayout compose's VerticalAnchorable.linkTo in its default-argument form, under the relocated name
 * the product constraint blocks call: a set bit 2 of [mask] leaves the margin at its default (0), bit 4 the gone margin.
 */
object ConstraintUtils {
    @JvmStatic
    fun linkTo(anchor: VerticalAnchorable, target: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchor.linkTo(target, if (mask and 2 != 0) 0.dp else margin.dp)
}
