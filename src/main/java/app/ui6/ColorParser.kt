package app.ui6

import androidx.compose.ui.graphics.Color

/**
 * 颜色解析工具类
 * 将十六进制字符串转换为Compose颜色值
 */
object ColorParser {

    /**
     * 解析颜色字符串为Compose Color
     * 支持格式：
     * - 6位十六进制: "#RRGGBB"
     * - 8位十六进制: "#RRGGBBAA"
     */
    fun String.toComposeColor(): Color {
        var hexString = this

        if (hexString.startsWith("#")) {
            val hex = hexString.substring(1)
            when (hex.length) {
                6 -> {
                    // #RRGGBB 格式，补全不透明度
                    hexString = "#FF$hex"
                }
                // parseColor reads #AARRGGBB, so the trailing alpha moves to the front:
                // "#11223380" becomes "#80112233".
                8 -> {
                    // #RRGGBBAA 格式
                    val rgb = hex.substring(0, 6)
                    val alpha = hex.substring(6, 8)
                    hexString = "#$alpha$rgb"
                }
            }
        }

        // Strings of other lengths, or without "#", pass through unchanged. parseColor throws
        // IllegalArgumentException for formats it cannot read.
        val colorInt = android.graphics.Color.parseColor(hexString)
        return Color(colorInt)
    }
}

/** [hex] ("#RRGGBB" or "#RRGGBBAA") as a Compose colour, as [ColorParser] reads it. */
fun toComposeColor(hex: String): Color = with(ColorParser) { hex.toComposeColor() }
