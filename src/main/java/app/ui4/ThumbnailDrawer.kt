/*
 * Renders a two-panel thumbnail into an offscreen bitmap, then draws that bitmap onto the
 * DrawScope's native canvas, warped by a four-point perspective matrix. The constructor used fixes
 * the mode. The wide layout splits a 192 by 108 dp bitmap into left and right panels, and the tall
 * layout splits a 136 by 192 dp bitmap into a top square and a lower band. In both, containerText
 * is painted in accentColor over the textColor panel and featuresText in containerTextColor over
 * the containerColor panel. Size2.Small picks a smaller target quadrilateral than any other size.
 */
package app.ui4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.settings.Size2
import kotlin.math.roundToInt

class ThumbnailDrawer : (DrawScope) -> Unit {
    // 0 draws the wide thumbnail, 1 the tall one
    private val mode: Int
    private val size: Size2
    private val containerColor: Color
    private val containerText: String
    private val containerTextColor: Color
    private val featuresText: String
    private val textColor: Color
    private val textFont: Typeface?
    private val accentColor: Color

    /**
     * Builds the tall drawer. This overload differs from the wide one only in the order of its
     * fourth and fifth parameters, Color then String, so swapping those two arguments at a call
     * site switches the layout.
     */
    constructor(
        size: Size2,
        containerColor: Color,
        containerText: String,
        containerTextColor: Color,
        featuresText: String,
        textColor: Color,
        textFont: Typeface?,
        accentColor: Color
    ) {
        mode = 1
        this.size = size
        this.containerColor = containerColor
        this.containerText = containerText
        this.containerTextColor = containerTextColor
        this.featuresText = featuresText
        this.textColor = textColor
        this.textFont = textFont
        this.accentColor = accentColor
    }

    /**
     * Builds the wide drawer; here featuresText, a String, comes fourth and containerTextColor
     * fifth.
     */
    constructor(
        size: Size2,
        containerColor: Color,
        containerText: String,
        featuresText: String,
        containerTextColor: Color,
        textColor: Color,
        textFont: Typeface?,
        accentColor: Color
    ) {
        mode = 0
        this.size = size
        this.containerColor = containerColor
        this.containerText = containerText
        this.featuresText = featuresText
        this.containerTextColor = containerTextColor
        this.textColor = textColor
        this.textFont = textFont
        this.accentColor = accentColor
    }

    /**
     * Each call allocates a new RGB_565 bitmap, which has no alpha channel, so the panels are
     * fully opaque and the text is painted onto them before the whole bitmap is transformed.
     */
    override fun invoke(p1: DrawScope) {
        with(p1) {
            when (mode) {
                0 -> {
                    // Dp values are converted with the DrawScope's density, so the bitmap's pixel
                    // size follows the screen: at density 2 it is 384 by 216.
                    val width = 192.dp.toPx()
                    val height = 108.dp.toPx()
                    // The left panel spans 0 to 74 dp, leaving 118 dp for the right panel; that
                    // width is used below to centre featuresText.
                    val splitX = 74.dp.toPx()
                    val bitmap = Bitmap.createBitmap(width.roundToInt(), height.roundToInt(), Bitmap.Config.RGB_565)
                    // Inside apply, drawRect and drawText resolve to the bitmap's Canvas, while dp
                    // conversion and drawContext still come from the DrawScope.
                    Canvas(bitmap).apply {
                        val paint = Paint().apply {
                            isAntiAlias = true
                            isFilterBitmap = true
                        }
                        paint.color = textColor.toArgb()
                        drawRect(0f, 0f, splitX, height, paint)
                        paint.color = containerColor.toArgb()
                        drawRect(splitX, 0f, width, height, paint)
                        val textPaint = Paint()
                        textPaint.typeface = textFont
                        textPaint.textSize = 60.dp.toPx()
                        textPaint.color = accentColor.toArgb()
                        val rect = Rect()
                        textPaint.getTextBounds(containerText, 0, containerText.length, rect)
                        // Text is centred on its bounds: x leaves equal space on either side
                        // within the 74 dp panel, and the baseline sits half the text height below
                        // the middle. At density 1 with a bounds height of 44, the baseline is
                        // (108 + 44) / 2 = 76.
                        val horizontalPadding = rect.height()
                        val remainingSpace = splitX - rect.width()
                        drawText(
                            containerText,
                            remainingSpace / 2,
                            (height + horizontalPadding) / 2,
                            textPaint
                        )
                        // The same 60 dp paint is reused for featuresText, so both labels share
                        // size and typeface, and rect is overwritten with the new bounds.
                        textPaint.getTextBounds(featuresText, 0, featuresText.length, rect)
                        val verticalPadding = rect.height()
                        // Adding splitX centres the text within the right 118 dp panel rather than
                        // across the whole bitmap.
                        val remainingWidth = 118.dp.toPx() - rect.width()
                        textPaint.color = containerTextColor.toArgb()
                        drawText(
                            featuresText,
                            remainingWidth / 2 + splitX,
                            (height + verticalPadding) / 2,
                            textPaint
                        )
                        // The corners run top-left, top-right, bottom-right, bottom-left. Each
                        // target array lists its four points in the same order, so corner i of the
                        // bitmap lands on target point i.
                        val source = floatArrayOf(
                            0f,
                            0f,
                            bitmap.width.toFloat(),
                            0f,
                            bitmap.width.toFloat(),
                            bitmap.height.toFloat(),
                            0f,
                            bitmap.height.toFloat()
                        )
                        // Qualified with the class label because the DrawScope in scope has its
                        // own size property.
                        val target = if (this@ThumbnailDrawer.size == Size2.Small) floatArrayOf(
                            3.95f.dp.toPx(),
                            14.04f.dp.toPx(),
                            69.66f.dp.toPx(),
                            16.19f.dp.toPx(),
                            66.58f.dp.toPx(),
                            52.4f.dp.toPx(),
                            3.34f.dp.toPx(),
                            54.24f.dp.toPx()
                        ) else floatArrayOf(
                            4.dp.toPx(),
                            21.5.dp.toPx(),
                            112.38.dp.toPx(),
                            18.dp.toPx(),
                            113.dp.toPx(),
                            83.5.dp.toPx(),
                            9.05.dp.toPx(),
                            80.5.dp.toPx()
                        )
                        val matrix = Matrix()
                        // With four point pairs, setPolyToPoly builds a full perspective
                        // transform, so the rectangle can become any quadrilateral, not only a
                        // rotated or scaled one.
                        matrix.setPolyToPoly(source, 0, target, 0, 4)
                        val canvas = drawContext.canvas.nativeCanvas.apply {
                            // The draw filter stays set on the DrawScope's native canvas after
                            // this call, so it also affects later drawing on that canvas.
                            drawFilter = PaintFlagsDrawFilter(0, 3)
                        }
                        // The matrix maps the bitmap from its own pixel space directly into the
                        // DrawScope's coordinates.
                        canvas.drawBitmap(bitmap, matrix, null)
                    }
                }

                else -> {
                    // In tall mode the bitmap is 136 dp wide, so the top panel is a 136 dp square
                    // and 56 dp remain below it, matching the 56 dp used to centre featuresText.
                    val width = 136.dp.toPx()
                    val height = 192.dp.toPx()
                    val bitmap = Bitmap.createBitmap(width.roundToInt(), height.roundToInt(), Bitmap.Config.RGB_565)
                    Canvas(bitmap).apply {
                        val paint = Paint().apply {
                            isAntiAlias = true
                            isFilterBitmap = true
                        }
                        paint.color = textColor.toArgb()
                        // The square top panel runs from 0 to width in both directions and is
                        // filled with textColor.
                        drawRect(0f, 0f, width, width, paint)
                        paint.color = containerColor.toArgb()
                        drawRect(0f, width, width, height, paint)
                        val textPaint = Paint()
                        textPaint.typeface = textFont
                        textPaint.textSize = 100.dp.toPx()
                        textPaint.color = accentColor.toArgb()
                        val rect = Rect()
                        textPaint.getTextBounds(containerText, 0, containerText.length, rect)
                        // The baseline sits half the text height above the square's bottom edge,
                        // using integer halving. At density 1, a bounds height of 80 puts it at
                        // 136 - 40 = 96, and a height of 81 also gives 40.
                        val horizontalPadding = rect.height()
                        val remainingSpace = width - rect.width()
                        drawText(
                            containerText,
                            remainingSpace / 2,
                            width - horizontalPadding / 2,
                            textPaint
                        )
                        textPaint.color = containerTextColor.toArgb()
                        // The size drops to 30 dp before featuresText is measured, so its bounds
                        // reflect the smaller text.
                        textPaint.textSize = 30.dp.toPx()
                        textPaint.getTextBounds(featuresText, 0, featuresText.length, rect)
                        val verticalPadding = rect.height()
                        // Centred horizontally across the full width and vertically within the 56
                        // dp band. At density 1 with a bounds height of 20, the baseline is (56 +
                        // 20) / 2 + 136 = 174.
                        drawText(
                            featuresText,
                            (width - rect.width()) / 2,
                            (56.dp.toPx() + verticalPadding) / 2 + width,
                            textPaint
                        )
                        val source = floatArrayOf(
                            0f,
                            0f,
                            width,
                            0f,
                            width,
                            height,
                            0f,
                            height
                        )
                        // Uses the same corner order as the source. The Size2.Small quadrilateral
                        // is about two thirds the size of the other one.
                        val target = if (this@ThumbnailDrawer.size == Size2.Small) floatArrayOf(
                            3.25.dp.toPx(),
                            0.75.dp.toPx(),
                            39.5.dp.toPx(),
                            4.dp.toPx(),
                            39.5.dp.toPx(),
                            63.25.dp.toPx(),
                            3.25.dp.toPx(),
                            65.dp.toPx()
                        ) else floatArrayOf(
                            3.75.dp.toPx(),
                            6.dp.toPx(),
                            58.13.dp.toPx(),
                            1.13.dp.toPx(),
                            58.13.dp.toPx(),
                            97.5.dp.toPx(),
                            3.75.dp.toPx(),
                            94.88.dp.toPx()
                        )
                        val matrix = Matrix()
                        matrix.setPolyToPoly(source, 0, target, 0, 4)
                        val canvas = drawContext.canvas.nativeCanvas.apply {
                            drawFilter = PaintFlagsDrawFilter(0, 3)
                        }
                        canvas.drawBitmap(bitmap, matrix, null)
                    }
                }
            }
        }
    }
}
