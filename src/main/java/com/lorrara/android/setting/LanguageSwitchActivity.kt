/*
 * Language picker with three rows: system is 0, Chinese is 1 and English is 2, as getLanguageView
 * maps them. onCreate checks each required child view in order, builds a BillDetailBinding, sets
 * the title and back button, and reads the stored mode from LocaleUtils into both savedLanguage
 * and selectedLanguage. It marks that row with an end drawable and registers LanguageSwitchAction
 * with codes 0 to 2 for the rows and 3 for actionBtn. selectLanguage moves the mark and enables
 * actionBtn only while the choice differs from the saved one.
 */
package com.lorrara.android.setting

import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.di.BaseActivity
import app.face.ui.LanguageSwitchAction
import listeners.ActivityClickListener
import app.ui5.ViewFinder
import app.ui6.LocaleUtils
import app.bill.convert.CommonUtils
import app.ui.applyEdgeToEdgeView
import app.bill.convert.createLargeShadowBitmap
import uikit.ViewHelper
import titlebar.ToolbarBinding
import viewbinding.BillDetailBinding
import com.lorrara.android.common.utils.LogUtils

class LanguageSwitchActivity : BaseActivity() {

    /**
     * Starts at 1 (Chinese) and is overwritten in onCreate with the stored mode.
     */
    @JvmField var selectedLanguage = 1
    /**
     * The mode in effect when the page opened; actionBtn compares choices against it.
     */
    @JvmField var savedLanguage = 1
    lateinit var titlebar_title: TextView
    lateinit var englishView: TextView
    lateinit var systemView: TextView
    lateinit var titlebar_left: ImageView
    lateinit var chineseView: TextView
    lateinit var actionBtn: TextView
    lateinit var status_bar_view: View
    lateinit var binding: BillDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558436, null, false)
        // id follows the view being checked; on the first failed lookup it still holds that id and
        // the exception names its resource.
        var id = 2131361858
        val actionView = ViewFinder.findChildById<TextView>(2131361858, view)
        if (actionView != null) {
            id = 2131361861
            val contentFrame = ViewFinder.findChildById<FrameLayout>(2131361861, view)
            if (contentFrame != null) {
                id = 2131362032
                val chineseText = ViewFinder.findChildById<TextView>(2131362032, view)
                if (chineseText != null) {
                    id = 2131362260
                    val englishText = ViewFinder.findChildById<TextView>(2131362260, view)
                    if (englishText != null) {
                        id = 2131362415
                        val toolbarView = ViewFinder.findChildById<View>(2131362415, view)
                        if (toolbarView != null) {
                            // The included toolbar gets its own binding, which becomes part of the
                            // page binding.
                            val toolbar = ToolbarBinding.bind(toolbarView)
                            id = 2131362961
                            val systemText = ViewFinder.findChildById<TextView>(2131362961, view)
                            if (systemText != null) {
                                val root = view as LinearLayout
                                binding = BillDetailBinding(
                                    root, actionView, contentFrame, chineseText, englishText, toolbar, systemText, 5
                                )
                                setContentView(root)
                                // titlebar_title and the other lateinit views are used straight
                                // after setContentView, so bindViews must have filled them from
                                // binding by now.
                                titlebar_title.text = getString(2131952400)
                                val back = titlebar_left
                                back.setImageBitmap(
                                    createLargeShadowBitmap(
                                        2131231438,
                                        back.context
                                    )
                                )
                                back.setOnClickListener(ActivityClickListener(this, 22))
                                // Logs both the system locale list and the default one.
                                LogUtils.logObject(Resources.getSystem().configuration.locales)
                                LogUtils.logObject(LocaleList.getDefault())
                                val mode = LocaleUtils.getLocaleMode(this)
                                savedLanguage = mode
                                selectedLanguage = mode
                                // The stored mode's row gets the end drawable; a mode outside 0 to
                                // 2 marks the Chinese row through the else branch.
                                getLanguageView(mode).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231455, 0)
                                ViewHelper.setClickListener(systemView, LanguageSwitchAction(this, 0))
                                ViewHelper.setClickListener(chineseView, LanguageSwitchAction(this, 1))
                                ViewHelper.setClickListener(englishView, LanguageSwitchAction(this, 2))
                                ViewHelper.setClickListener(actionBtn, LanguageSwitchAction(this, 3))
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

    fun selectLanguage(language: Int) {
        // With savedLanguage 1, choosing 2 enables the button and choosing 1 again disables it.
        actionBtn.isEnabled = language != savedLanguage
        // Reselecting the marked row changes nothing, so the drawables are cleared and set only
        // when the choice moves.
        if (selectedLanguage != language) {
            getLanguageView(selectedLanguage).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            getLanguageView(language).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231455, 0)
            selectedLanguage = language
        }
    }

    /**
     * Any code other than 0, 1 or 2 maps to chineseView, so callers always get a view.
     */
    fun getLanguageView(language: Int): TextView = when (language) {
        0 -> systemView
        1 -> chineseView
        2 -> englishView
        else -> chineseView
    }

    override fun bindViews() {
        val toolbar = binding.toolbar as ToolbarBinding
        status_bar_view = toolbar.statusBarView as View
        titlebar_title = toolbar.titlebarTitle as TextView
        titlebar_left = toolbar.titlebarLeft as ImageView
        systemView = binding.systemView as TextView
        chineseView = binding.chineseView as TextView
        englishView = binding.englishView as TextView
        actionBtn = binding.actionBtn as TextView
        // The edge-to-edge handling is applied to the content frame, not to the whole root.
        applyEdgeToEdgeView(0, binding.contentFrame as FrameLayout)
    }

    override fun getRootView2(): View {
        return status_bar_view
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
