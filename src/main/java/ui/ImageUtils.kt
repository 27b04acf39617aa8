package ui

import android.content.Context
import android.graphics.Bitmap

/** The drawable-with-shadow helper of app.bill.convert under the name the cart rows call it by. */
object ImageUtils {
    @JvmStatic
    fun createLargeShadowBitmap(drawableRes: Int, context: Context): Bitmap? =
        app.bill.convert.createLargeShadowBitmap(drawableRes, context)
}
