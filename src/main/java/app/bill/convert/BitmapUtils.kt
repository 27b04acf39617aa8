package app.bill.convert

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/** Bitmaps of drawable resources, for the image views of the order pages' title bars. */
object BitmapUtils {
    @JvmStatic
    fun decodeBitmap(drawableRes: Int, context: Context): Bitmap? = ContextCompat.getDrawable(context, drawableRes)?.toBitmap()
}
