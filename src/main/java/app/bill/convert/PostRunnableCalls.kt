package app.bill.convert

import android.view.View

/** CommonUtils.postRunnableOnView as a top-level call: the view's click runs runnable. */
fun postRunnableOnView(view: View, runnable: Runnable) = CommonUtils.postRunnableOnView(view, runnable)
