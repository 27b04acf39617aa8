/*
 * Computes image scale factors for the two Coil scale modes, and converts decimal amount strings
 * to cents by truncation, so "12.345" becomes 1234.
 */
package app.ui6

import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min

/**
 * Number工具类
 * 提供长宽比缩放计算和金额转换
 */
object NumberUtils {
    /**
     * 长宽比缩放计算
     */
    fun computeScale(
        width: Int,
        height: Int,
        constraintsWidth: Int,
        constraintsHeight: Int,
        scaleType: coil.size.Scale,
    ): Double {
        val widthPercent = constraintsWidth / width.toDouble()
        val heightPercent = constraintsHeight / height.toDouble()
        // A 200x100 image in 100x100 constraints gives 0.5 and 1.0. FILL takes 1.0 so the image
        // covers the constraints, and FIT takes 0.5 so it fits inside them.
        return when (scaleType) {
            coil.size.Scale.FILL -> max(widthPercent, heightPercent)
            coil.size.Scale.FIT -> min(widthPercent, heightPercent)
        }
    }

    /**
     * 解析金额（转换为分）
     */
    fun parseCents(s: String) = BigDecimal(s).multiply(BigDecimal(100.0)).toBigInteger().toLong()
}
