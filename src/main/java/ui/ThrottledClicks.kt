package ui

import android.view.View
import app.bill.convert.CommonUtils

/** Runs action on a click of this view, dropping the clicks that follow an accepted one within a second. */
fun View.setThrottledClickListener(action: () -> Unit) =
    CommonUtils.postRunnableOnViewDelayed(this, Runnable { action() }, 1L)
