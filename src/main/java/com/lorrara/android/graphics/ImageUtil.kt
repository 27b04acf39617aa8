package com.lorrara.android.graphics

import android.content.Context
import android.graphics.Bitmap
import app.bill.convert.BitmapUtils

/** Images of the legacy screens (login, title bars, one-tab page). */
object ImageUtil {
    /** An icon drawn with the larger soft shadow (the scanner's flash button, as the built scanner draws it). */
    @JvmStatic
    fun decodeIconAlt(resId: Int, context: Context): Bitmap? = app.bill.convert.createLargeShadowBitmap(resId, context)

    /** An icon drawn with the small soft shadow (the card number page's go button, as the built page draws it). */
    @JvmStatic
    fun decodeIcon(resId: Int, context: Context): Bitmap? = app.bill.convert.createShadowBitmap(resId, context)

    /** The drawable [resId] drawn into a bitmap of its own size (BitmapUtils.decodeBitmap). */
    @JvmStatic
    fun getBitmap(resId: Int, context: Context): Bitmap? = BitmapUtils.decodeBitmap(resId, context)

    /** getBitmap under the title bars' names. */
    @JvmStatic
    fun loadBitmap(resId: Int, context: Context): Bitmap? = getBitmap(resId, context)

    @JvmStatic
    fun decodeBitmap(resId: Int, context: Context): Bitmap? = getBitmap(resId, context)
}
