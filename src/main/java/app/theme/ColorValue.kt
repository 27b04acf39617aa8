package app.theme

import androidx.compose.ui.graphics.Color

/** Color's static members for Java code that holds colours as packed longs (Java can't name Color's mangled members). */
object ColorValue {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** Color's own $stable flags (a Color is stable). */
    const val stableFlags: Int = 0

    @JvmStatic fun isSameColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun toText(color: Long): String = Color(color.toULong()).toString()
}
