/*
 * Holds a border's four edge sizes with their rate strings, plus a height and width, and exposes
 * the rate strings through BorderRateSource. It is a plain value: equals compares all ten fields,
 * hashCode folds them in the same order, and toString prints them.
 */
package app.order3

import app.checkout.api.HashCombiner
import app.dispatch.StringUtils
import app.model3.BorderRateSource
import app.ui6.HashUtils
import app.util.CommonUtils

class BorderSize8(
    val bottom: Int,
    override val bottomRate: String,
    val height: Int,
    val left: Int,
    override val leftRate: String,
    val right: Int,
    override val rightRate: String,
    val top: Int,
    override val topRate: String,
    val width: Int,
) : BorderRateSource {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderSize8) return false
        if (bottom != other.bottom) return false
        if (bottomRate != other.bottomRate) return false
        if (height != other.height) return false
        if (left != other.left) return false
        if (leftRate != other.leftRate) return false
        if (right != other.right) return false
        if (rightRate != other.rightRate) return false
        if (top != other.top) return false
        if (topRate != other.topRate) return false
        if (width != other.width) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, bottom through topRate, through the shared
        // helpers, and width is added last without a further multiplier. Keep this order in step
        // with equals when adding a field.
        return HashUtils.combineString(HashCombiner.combine(top, HashUtils.combineString(HashCombiner.combine(right, HashUtils.combineString(HashCombiner.combine(left, HashCombiner.combine(height, HashUtils.combineString(bottom.hashCode() * 31, 31, bottomRate), 31), 31), 31, leftRate), 31), 31, rightRate), 31), 31, topRate) + width.hashCode()
    }

    override fun toString(): String {
        // The text starts with "BorderSize(" and labels height as "h" and width as "w", so it does
        // not match the class or field names.
        val sb = CommonUtils.buildMessageFive("BorderSize(bottom=", bottom, ", bottomRate=", bottomRate, ", h=")
        StringUtils.appendIntAndStrings(sb, height, ", left=", left, ", leftRate=")
        BuilderHelpers.appendStringsInt(sb, leftRate, ", right=", right, ", rightRate=")
        BuilderHelpers.appendStringsInt(sb, rightRate, ", top=", top, ", topRate=")
        sb.append(topRate)
        sb.append(", w=")
        return sb.append(width).append(")").toString()
    }
}
