package com.lorrara.android.graphics

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/** Images of the legacy login screen. */
object ImageUtil {
    /** The drawable [resId] drawn into a bitmap of its own size. */
    @JvmStatic
    fun getBitmap(resId: Int, context: Context): Bitmap? = ContextCompat.getDrawable(context, resId)?.toBitmap()
}
