/*
 * Holds two separate helpers. One turns a string into an AnnotatedString in which every icon token
 * from IconTokens.iconList gets its own font. The other blurs a bitmap in place with RenderScript.
 * The text helper scans left to right, copying plain runs as they are and wrapping each token
 * occurrence in a styled span.
 */
package app.ui5

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.checkout.ui2.IconTokens

fun buildStyledText(text: String): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // 预先检查文本中是否包含任何图标
    if (IconTokens.iconList.none { text.contains(it) }) {
        builder.append(text)
        return builder.toAnnotatedString()
    }
    var remaining = text
    // 仅在还存在图标时运行解析循环
    while (remaining.isNotEmpty()) {
        // 找到第一个出现的图标及其位置
        val firstMatch = IconTokens.iconList.mapNotNull { token ->
            remaining.indexOf(token).takeIf { it >= 0 }?.let { token to it }
        }.minByOrNull { it.second }
        // 如果没有找到更多图标，则追加剩余文本并退出
        if (firstMatch == null) {
            builder.append(remaining)
            break
        }
        // On a tie in index, minByOrNull keeps the token listed first in iconList. For "abXc" with
        // "X" a token, "ab" goes in plain and "X" styled, and the loop goes on with "c", which
        // holds no token.
        val (firstToken, index) = firstMatch
        // 在找到的图标位置之前追加文本
        if (index > 0) {
            builder.append(remaining.substring(0, index))
        }
        // 追加带有样式的图标
        builder.withStyle(SpanStyle(fontFamily = FontFamily(Font(2131296270, FontWeight.Normal)))) {
            append(firstToken)
        }
        // 将剩余的文本更新到检查的图标之后
        remaining = remaining.substring(index + firstToken.length)
    }
    return builder.toAnnotatedString()
}

/**
 * Writes the blurred pixels back into the passed bitmap and returns nothing.
 */
fun blurBitmap(context: Context, bitmap: Bitmap) {
    var rs: RenderScript? = null
    var input: Allocation? = null
    var output: Allocation? = null
    var script: ScriptIntrinsicBlur? = null
    // Every resource created so far is released, also when blurring fails
    try {
        rs = RenderScript.create(context)
        rs.setMessageHandler(RenderScript.RSMessageHandler())
        input = Allocation.createFromBitmap(
            rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
            Allocation.USAGE_SCRIPT
        )
        output = Allocation.createTyped(rs, input.getType())

        script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setInput(input)
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        val radius = 25f
        script.setRadius(radius)
        script.forEach(output)
        // The blur goes into output first because input is bound to the source bitmap; copying
        // back makes the result visible to the caller.
        output.copyTo(bitmap)
    } finally {
        rs?.destroy()
        input?.destroy()
        output?.destroy()
        script?.destroy()
    }
}
