package app.bitmap

import android.content.Context
import android.graphics.Bitmap

/** A button's bitmap with its small drop shadow (app.bill.convert's). */
fun createShadowBitmap(drawableRes: Int, context: Context): Bitmap? = app.bill.convert.createShadowBitmap(drawableRes, context)
