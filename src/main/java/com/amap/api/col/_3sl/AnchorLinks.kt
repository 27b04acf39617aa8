package com.amap.api.col._3sl

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/**
 * constraintlayout-compose's HorizontalAnchorable.linkTo in its static \$default form (app.login.ConstraintLambda): bit 2
 * of [mask] leaves the margin at 0, bit 4 the gone margin (always left at its default here). The vertical link is
 * com.lorrara.android.common.utils.ConstraintUtils.
 */
object AnchorLinks {
    @JvmStatic
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}
