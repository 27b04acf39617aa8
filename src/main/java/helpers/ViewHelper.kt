package helpers

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.bill.convert.CommonUtils

/** View and dialog helpers of the account binding screens. */
object ViewHelper {
    /** A click on view runs action with the view. */
    @JvmStatic
    fun postActionOnView(view: View, action: (View) -> Unit) = CommonUtils.postActionOnView(view) { action(view) }

    @JvmStatic
    fun createDialog(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)
}

/** The shadowed button bitmaps of the legacy screens (app.bill.convert). */
object BitmapHelper {
    @JvmStatic
    fun createLargeShadowBitmap(drawableRes: Int, context: android.content.Context): android.graphics.Bitmap? =
        app.bill.convert.createLargeShadowBitmap(drawableRes, context)
}
