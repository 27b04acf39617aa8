package viewutils

import android.view.View

/** The view click helpers of the calendar pages (app.bill.convert.CommonUtils). */
object CommonUtils {
    @JvmStatic
    fun postRunnableOnView(view: View, runnable: Runnable) = app.bill.convert.CommonUtils.postRunnableOnView(view, runnable)
}
