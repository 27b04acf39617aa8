/*
 * A row with a title, an optional subtitle and a SwitchCompat, built from view_switch once the
 * view finishes inflating from XML. The child views are bound only in onFinishInflate, so this
 * view must come from a layout file; otherwise bind and setChecked throw on uninitialized fields.
 * bind, and its aliases bindText, bindRes and setTextResources, set the texts, the initial state
 * and a listener wrapped in ReminderSwitchListener2.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import app.balance2.SwitchModeListener
import com.lorrara.android.R
import com.lorrara.android.common.utils.StringUtils
import reminder.ReminderSwitchListener2
import app.ui5.ViewFinder

/**
 * 开关样式
 */
class MESwitch : LinearLayout {
    lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var switchView: SwitchCompat
    /**
     * Reads false only during setChecked's own assignment to the switch, so a listener that
     * CompoundButton calls synchronously from there can tell the change came from code.
     */
    @JvmField
    var listenerEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setTextResources(
        @StringRes titleResId: Int,
        @StringRes subtitleResId: Int,
        defaultState: Boolean,
        checkedChangeListener: CompoundButton.OnCheckedChangeListener?
    ) {
        val title = context.getString(titleResId)
        // A subtitle id of 0 is passed on as an empty string.
        val subtitle =
            if (subtitleResId != 0) context.getString(subtitleResId) else ""
        bind(title, subtitle, defaultState, checkedChangeListener)
    }

    /** setTextResources under the legacy push settings page's name. */
    fun bindRes(
        @StringRes titleResId: Int,
        @StringRes subtitleResId: Int,
        defaultState: Boolean,
        checkedChangeListener: CompoundButton.OnCheckedChangeListener?
    ) = setTextResources(titleResId, subtitleResId, defaultState, checkedChangeListener)

    /** bind under the legacy order reminder list's name. */
    fun bindText(
        title: String,
        subtitle: String?,
        defaultState: Boolean,
        checkedChangeListener: CompoundButton.OnCheckedChangeListener?
    ) = bind(title, subtitle, defaultState, checkedChangeListener)

    fun bind(
        title: String,
        subtitle: String?,
        defaultState: Boolean,
        checkedChangeListener: CompoundButton.OnCheckedChangeListener?
    ) {
        titleView.text = title
        // When the check fails the subtitle is hidden, but its old text is left in place.
        if (StringUtils.isNotBlankString(subtitle)) {
            subtitleView.text = subtitle
            subtitleView.visibility = VISIBLE
        } else {
            subtitleView.visibility = GONE
        }
        // 增加重置状态，确保保持正常显示
        switchView.setOnCheckedChangeListener(null)
        // Runs with no listener attached, so setting the initial state triggers neither the
        // previous nor the new listener.
        setChecked(defaultState)
        // checkedChangeListener is required here: a null one throws at the !!.
        switchView.setOnCheckedChangeListener(ReminderSwitchListener2(this, checkedChangeListener!!, 2))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated without attaching and then added, so the row becomes a single child of this
        // layout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_switch, this, false)
        addView(view)

        // missingId advances as each lookup succeeds, so the exception names the first of
        // subtitle, switchCompat and text1 that is absent.
        var missingId = R.id.subtitle
        val subtitle = ViewFinder.findChildViewById(R.id.subtitle, view) as TextView?
        if (subtitle != null) {
            missingId = R.id.switchCompat
            val switchCompat = ViewFinder.findChildViewById(R.id.switchCompat, view) as SwitchCompat?
            if (switchCompat != null) {
                missingId = R.id.text1
                val title = ViewFinder.findChildViewById(R.id.text1, view) as TextView?
                if (title != null) {
                    view as LinearLayout
                    titleView = title
                    subtitleView = subtitle
                    switchView = switchCompat

                    if (isInEditMode) {
                        // Edit-mode preview only.
                        bind("开关", "子标题", true, SwitchModeListener())
                    }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setChecked(isChecked: Boolean) {
        // The title's enabled state mirrors the checked state.
        titleView.isEnabled = isChecked

        listenerEnabled = false
        switchView.isChecked = isChecked
        listenerEnabled = true
    }

    /**
     * Loads a color state list, so the color can follow the enabled state that setChecked gives
     * the title.
     */
    fun setTitleColor(@ColorRes colorResId: Int) {
        titleView.setTextColor(
            ContextCompat.getColorStateList(
                titleView.context, colorResId
            )
        )
    }

    companion object {

        private const val DEFAULT_STATE = 0

        /** SwitchModeListener reads it and uses no value (the value is a guess). */
        const val TIMEOUT_SHORT = 0
    }
}
