/*
 * Holds an optional SVG string together with a required card layout.
 */
package app.order.model

import app.request.CardLayout

/**
 * The svg field may be null while layout is always present.
 */
data class SvgInfo(
    //svg图
    val svg: String?,
    //布局
    val layout: CardLayout
)
