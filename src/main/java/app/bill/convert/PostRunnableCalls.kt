package app.bill.convert

import android.view.View

/** CommonUtils.postRunnableOnView in its two call forms: the view's click runs runnable. */
fun postRunnableOnView(view: View, runnable: Runnable) = CommonUtils.postRunnableOnView(view, runnable)

@JvmName("postRunnableOnViewExt")
fun View.postRunnableOnView(runnable: Runnable) = CommonUtils.postRunnableOnView(this, runnable)
