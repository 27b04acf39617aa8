/*
 * Screen with a back button, a text input and a toolbar. onCreate calls finish() before building
 * any views, so the activity closes once onCreate returns. It then inflates the layout and checks
 * its required views in order, failing on the first one missing. It wraps them in an
 * AuthRepository, sets the title from a URL prefix check, and shows the input's text as typed.
 * statusBarView is taken from the toolbar binding both in onCreate and in bindViews, and
 * getRootView2 returns it.
 */
package com.lorrara.android.setting

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.BaseActivity
import app.ui5.ViewFinder
import app.bill.convert.createLargeShadowBitmap
import listeners.ActivityClickListener
import titlebar.ToolbarBinding
import repository.AuthRepository

class VariableActivity : BaseActivity() {

    lateinit var binding: AuthRepository
    lateinit var statusBarView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
        val view = layoutInflater.inflate(2131558442, null, false)
        // id follows the view being checked; on the first failed lookup it still holds that id and
        // the exception names its resource.
        var id = 2131361858
        val backView = ViewFinder.findChildById<ImageView>(2131361858, view)
        if (backView != null) {
            id = 2131362427
            val inputView = ViewFinder.findChildById<EditText>(2131362427, view)
            if (inputView != null) {
                id = 2131363034
                val toolbarView = ViewFinder.findChildById<View>(2131363034, view)
                if (toolbarView != null) {
                    val toolbar = ToolbarBinding.bind(toolbarView)
                    val layout = view as ConstraintLayout
                    binding = AuthRepository(layout, backView, inputView, toolbar)
                    setContentView(layout)
                    statusBarView = toolbar.statusBarView as View

                    // The title text depends on whether the first URL starts with the second.
                    val isProd = "https://api.sample.example/v2.1".startsWith(
                        "https://api.sample.example",
                        false
                    )

                    val input = binding.input as EditText
                    (binding.toolbar as ToolbarBinding).apply {
                        (titlebarTitle as TextView).text = if (isProd) "x-mc-prod" else "x-mc-image"
                        (titlebarLeft as ImageView).apply {
                            setImageBitmap(
                                createLargeShadowBitmap(
                                    2131231438,
                                    context
                                )
                            )
                            // The back button reuses the shared click listener with code 23.
                            setOnClickListener(ActivityClickListener(this@VariableActivity, 23))
                        }
                    }
                    // The visible-password variation keeps the typed characters readable.
                    input.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindViews() {
        statusBarView = (binding.toolbar as ToolbarBinding).statusBarView as View
    }

    override fun getRootView2(): View {
        return statusBarView
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
