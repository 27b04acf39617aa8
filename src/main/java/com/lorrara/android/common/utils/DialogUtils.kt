package com.lorrara.android.common.utils

import android.app.Activity
import app.di.BaseActivity

/** The legacy screens' loading helpers: the loading view is the activity's own (BaseActivity). */
object DialogUtils {
    /** Hides the loading view that the activity shows while it prepares. */
    @JvmStatic
    fun dismissLoading(activity: Activity) {
        (activity as BaseActivity).onCleanup()
    }
}
