/*
 * Shows a forced update screen. onCreate inflates the layout and checks its required child views
 * in order, failing on the first one missing. It then builds an AppUpdateBinding, sets the layout
 * as content and passes forceUpdateView and the AppInfoNew extra to
 * PageTransition.showForceUpdate. onBackPressed is left empty, so the back key does not close the
 * screen.
 */
package com.lorrara.android.setting

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.di.BaseActivity
import callbacks.ActivityCallback
import app.ui5.PageTransition
import app.ui5.ViewFinder
import com.lorrara.android.common.beans.AppInfoNew
import com.lorrara.android.common.utils.AppUpdateBinding

class AppUpdateActivity : BaseActivity() {

    lateinit var binding: AppUpdateBinding
    lateinit var forceUpdateView: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558724, null, false)
        // id follows the view being checked, so when a lookup fails it still holds that view's id
        // and the exception names its resource.
        var id = 2131361857
        if (ViewFinder.findChildById<LinearLayout>(2131361857, view) != null) {
            val layout = view as FrameLayout
            id = 2131362900
            if (ViewFinder.findChildById<TextView>(2131362900, view) != null) {
                id = 2131363089
                if (ViewFinder.findChildById<TextView>(2131363089, view) != null) {
                    id = 2131363091
                    if (ViewFinder.findChildById<ImageView>(2131363091, view) != null) {
                        id = 2131363092
                        if (ViewFinder.findChildById<LinearLayout>(2131363092, view) != null) {
                            id = 2131363093
                            if (ViewFinder.findChildById<TextView>(2131363093, view) != null) {
                                // forceUpdateView is read a few lines below but assigned only in
                                // bindViews from this binding, so bindViews must run between here
                                // and showForceUpdate.
                                binding = AppUpdateBinding(layout, false, layout, 13)
                                setContentView(layout)
                                // A missing "AppInfoNew" extra makes this cast throw.
                                val appInfo = intent.getSerializableExtra("AppInfoNew") as AppInfoNew
                                PageTransition.showForceUpdate(this, forceUpdateView, appInfo, ActivityCallback(this, 25))
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBackPressed() {}

    override fun bindViews() {
        forceUpdateView = binding.forceUpdateView as FrameLayout
    }
}
