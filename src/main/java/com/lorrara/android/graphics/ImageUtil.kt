package com.lorrara.android.graphics

import android.content.Context
import android.graphics.Bitmap
import app.bill.convert.BitmapUtils

/** Images of the legacy screens (login, title bars, one-tab page). */
object ImageUtil {
    /** The drawable [resId] drawn into a bitmap of its own size (BitmapUtils.decodeBitmap). */
    @JvmStatic
    fun getBitmap(resId: Int, context: Context): Bitmap? = BitmapUtils.decodeBitmap(resId, context)

    /** getBitmap under the title bars' names. */
    @JvmStatic
    fun loadBitmap(resId: Int, context: Context): Bitmap? = getBitmap(resId, context)

    @JvmStatic
    fun decodeBitmap(resId: Int, context: Context): Bitmap? = getBitmap(resId, context)
}
