/*
 * Provides null-tolerant closing, a preview-aware string lookup and hex-to-Compose color
 * conversion.
 */
package app.ui5

import android.graphics.Color
import java.io.Closeable
import java.io.IOException
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * 安静关闭，忽略 IOException
 */
fun Closeable?.closeQuietly() {
    if (this != null) {
        try {
            this.close()
        } catch (e: IOException) {
        }
    }
}

/**
 * 若组合局部值 m1.x0_2.a 为 true 则返回 source，否则返回 resId 对应的文本
 */
fun resolveString(resId: Int, composer: Composer, source: String): String {
    // In inspection mode the literal source is shown instead of resolving resId.
    return if ((composer as Composer).consume(LocalInspectionMode) as Boolean) {
        source
    } else {
        getDefaultErrorText(resId)
    }
}

/**
 * 将十六进制颜色字符串转换为 Compose 颜色的 Long 值
 */
fun String.hexToColorLong(): Long {
    val colorParsed = Color.parseColor(this)
    // parseColor yields packed ARGB. For "#80FF0000" the shifts and masks give a=128, r=255, g=0,
    // b=0, and the mask drops the sign bits of the negative int.
    val r = colorParsed shr 16 and 255
    val g = colorParsed shr 8 and 255
    val b = colorParsed and 255
    val a = colorParsed shr 24 and 255
    return ComposeColor(r, g, b, a).value.toLong()
}
