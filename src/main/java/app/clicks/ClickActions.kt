package app.clicks

import android.view.View
import app.bill.convert.CommonUtils

/** A click on view runs action (CommonUtils.postActionOnView). */
fun postActionOnView(view: View, action: () -> Any?) = CommonUtils.postActionOnView(view, action)
