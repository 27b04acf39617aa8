/*
 * Animates a card flip and finds a single face in a bitmap, placing it in screen-scaled
 * coordinates. flipView runs only the first half of a flip, turning the view from its current side
 * to edge-on at -90 degrees, and installs a FlipEndListener that receives the view, side and
 * callback. detectFaces runs the platform FaceDetector for one face and turns an accepted face
 * into a Rect.
 */
@file:JvmName("ViewEffectUtils")

package app.ui5

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.media.FaceDetector
import android.text.Layout
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.card.flip.FlipCallback
import app.card.flip.FlipEndListener
import app.card.flip.Rotate3dAnimation
import app.ui6.AppLog
import com.lorrara.android.common.utils.LogUtils

fun flipView(
    targetView: View,
    showFront: Boolean,
    callback: FlipCallback
) {
    val originalFrom = 0f
    val originalTo = -180f
    // Showing the front starts from 0 degrees, otherwise from -180; both end at -90, with the view
    // edge-on, turning about its center.
    val actualFrom = if (showFront) originalFrom else originalTo
    val rotation = Rotate3dAnimation(
        targetView.context,
        actualFrom,
        -90f,
        targetView.width / 2.0f,
        targetView.height / 2.0f,
        true
    )
    rotation.duration = 150
    // fillAfter keeps the view edge-on after the 150 ms run instead of snapping back to its start
    // angle.
    rotation.fillAfter = true
    rotation.interpolator = AccelerateInterpolator()
    rotation.setAnimationListener(
        FlipEndListener(
            targetView,
            showFront,
            callback
        )
    )
    targetView.startAnimation(rotation)
}

fun detectFaces(
    bitmap: Bitmap,
    screenWidth: Int,
    screenHeight: Int
): ArrayList<Rect> {
    val faces = arrayOfNulls<FaceDetector.Face>(1)
    val facesList = ArrayList<Rect>()
    // The detector is sized to the bitmap and capped at one face, so only faces[0] is filled;
    // FaceDetector accepts only RGB_565 bitmaps.
    val detector = FaceDetector(bitmap.width, bitmap.height, 1)
    val count = detector.findFaces(bitmap, faces)
    AppLog.logError("FaceSDK", "找到脸部数量:$count")

    if (count != 0) {
        val eyesDistance: Float
        val pf = PointF()
        var width = bitmap.width
        var height = bitmap.height
        LogUtils.logString(
            "screenWidth=" + screenWidth +
                    " screenHeight=" + screenHeight +
                    " \n bitmap.width=" + width +
                    "  bitmap.height=" + height
        )

        val wRatio = screenWidth * 1.0f / bitmap.width
        val hRatio = screenHeight * 1.0f / bitmap.height
        // With a 1080x1920 screen and a 540x1080 bitmap, wRatio is 2.0 and hRatio about 1.78, so
        // scale is 2.0.
        val scale = Math.max(wRatio, hRatio)

        width = bitmap.width
        height = bitmap.height

        val eachRectF = faces[0]
        val mInnRectF = Rect()

        if (eachRectF != null) {
            eachRectF.confidence()
            // A face with confidence below 0.5 is dropped, and the list stays empty.
            if (!(eachRectF.confidence() < 0.5)) {
                eachRectF.getMidPoint(pf)
                LogUtils.logString("pf:" + pf.x + "*" + pf.y)
                LogUtils.logString("bitmap.width * 0.25f=" + bitmap.width * 0.25f)
                LogUtils.logString("bitmap.width * 0.75f=" + bitmap.width * 0.75f)
                LogUtils.logString("bitmap.height * 0.25f=" + bitmap.height * 0.25f)
                LogUtils.logString("bitmap.height * 0.75f=" + bitmap.height * 0.75f)
                // The eye midpoint must lie in the middle half of the bitmap on both axes; for a
                // 540-wide bitmap, x must fall between 135 and 405.
                if (pf.x < bitmap.width * 0.25f ||
                    pf.x > bitmap.width * 0.75f ||
                    pf.y < bitmap.height * 0.25f ||
                    pf.y > bitmap.height * 0.75f
                ) {
                    LogUtils.logString("Off center !!")
                } else {
                    eyesDistance = eachRectF.eyesDistance()
                    val distance = eachRectF.eyesDistance().toInt() * 3
                    val left = pf.x - distance / 2
                    val top = pf.y - distance / 2
                    val right = pf.x + distance / 2
                    val bottom = pf.y + distance / 2
                    LogUtils.logString("left=$left top=$top right=$right bottom=$bottom")
                    LogUtils.logString("left eye:" + (pf.x - eyesDistance / 2) + "*" + pf.y)
                    LogUtils.logString("right eye:" + (pf.x + eyesDistance / 2) + "*" + pf.y)
                    LogUtils.logString("eyesDistance=$eyesDistance")

                    // The midpoint is multiplied by scale, while the box spans eyesDistance on
                    // each side and 1.3 times it below. So pf 270,400 with eyesDistance 60 and
                    // scale 2.0 gives left 480, right 600, top 740 and bottom 878.
                    val loX: Float = pf.x * scale
                    mInnRectF.left = (loX - eyesDistance).toInt()
                    mInnRectF.right = (loX + eyesDistance).toInt()
                    val loY: Float = pf.y * scale
                    mInnRectF.top = (loY - eyesDistance).toInt()
                    mInnRectF.bottom = (loY + eyesDistance * 1.3f).toInt()
                    mInnRectF.toString()
                    facesList.add(mInnRectF)
                }
            }
        }
    }
    return facesList
}
