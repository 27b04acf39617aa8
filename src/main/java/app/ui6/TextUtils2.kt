/*
 * ASCII-only text helpers, plus a shadow modifier that applies only when it draws or clips.
 */
package app.ui6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only a leading a–z is uppercased, so "abc" gives "Abc"; an empty string or any other first
 * character returns the same instance.
 */
fun String.capitalize(): String {
    if (isEmpty()) return this
    val first = this[0]
    return if (first in 'a'..'z') {
        buildString(length) {
            append(first.uppercaseChar())
            appendRange(this@capitalize, 1, this@capitalize.length)
        }
    } else {
        this
    }
}

/**
 * 判断指定索引位置的字符是否为大写字母 (A-Z)。
 * 使用 ASCII 范围比较。
 *
 * @param position 要检查的字符索引。
 * @param s 要检查的字符串。
 * @return 如果字符是大写字母，则返回 true；否则返回 false。
 */
fun isUpperAt(position: Int, s: String): Boolean {
    // position must be within s, or the indexing throws.
    val char = s[position]
    // 仅做 ASCII 范围检查
    return char in 'A'..'Z'
}

/**
 * 仅将 A-Z 字符转为小写，对其他字符保持原样。
 */
fun String.toLowerAscii(): String {
    return buildString(this.length) {
        for (char in this@toLowerAscii) {
            when (char) {
                in 'A'..'Z' -> append(char + ('a' - 'A'))
                else -> append(char)
            }
        }
    }
}

/**
 * clip defaults to radius > 0.dp, so a zero radius returns the modifier unchanged; passing clip
 * true still adds a zero-radius shadow that clips to shape.
 */
fun Modifier.applyShadow(
    radius: Dp,
    shape: Shape,
    clip: Boolean = radius > 0.dp
) = if (radius > 0.dp || clip) {
    shadow(radius, shape, clip)
} else this
