/*
 * Email entry field that can add a domain picked from a fixed list, shown as a suffix beside the
 * input. The constructors inflate the layout and look up the child views. setupData must run
 * before inputEmail or notifyCheckVisible is read, because restrictionList is lateinit.
 * setCheckVisible must be called before the user types, because each text change calls
 * checkVisible. A domain picked from the list comes back through onItemSelected, which updates the
 * index and checks the address again.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth3.ViewActionRunner
import com.lorrara.android.R
import com.lorrara.android.common.utils.StringUtils
import app.rx.CallbackObserver
import app.ui6.EditTextObservable
import app.bill.convert.CommonUtils

class EmailView : ConstraintLayout, CallbackMarker {

    constructor(ctx: Context) : super(ctx) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    private var restrictionIndex: Int = 0
    private lateinit var restrictionList: List<String>
    lateinit var emailInputView: EditText
    lateinit var emailSuffixView: TextView
    private lateinit var emailSuffixLayout: FrameLayout

    val inputEmail: String
        get() {
            val name = emailInputView.text.toString()
            if (restrictionList.isNotEmpty()) {
                return "$name@${restrictionList[restrictionIndex]}"
            }
            return name
        }

    val inputView: EditText
        get() = emailInputView

    private lateinit var checkVisible: (Int) -> Unit

    fun notifyCheckVisible() {
        // The check view is shown only while the full address, domain included, passes
        // StringUtils.isEmail.
        checkVisible(if (StringUtils.isEmail(inputEmail)) View.VISIBLE else View.GONE)
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.brief_m_email_view, this, true)
        emailInputView = findViewById(R.id.emailInputView)!!
        emailSuffixLayout = findViewById(R.id.emailSuffixLayout)!!
        emailSuffixView = findViewById(R.id.emailSuffixView)!!
    }

    fun setupData(showSuffix: Boolean, restrictionList: List<String>, index: Int, hasVerify: Boolean) {
        this.restrictionList = restrictionList
        restrictionIndex = index
        EditTextObservable.observe(emailInputView).subscribe(CallbackObserver {
            notifyCheckVisible()
        })
        if (showSuffix && !hasVerify) {
            emailSuffixLayout.visibility = VISIBLE
            // index must be a valid position in restrictionList here, or this lookup throws.
            emailSuffixView.text = context.getString(R.string.domain, restrictionList[index])
            // The suffix gets an arrow and a picker action only when there is more than one
            // domain; a single domain is shown as fixed text.
            if (restrictionList.size > 1) {
                emailSuffixView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_email, 0)
                CommonUtils.postActionOnView(emailSuffixView, ViewActionRunner(context, restrictionList, index, this))
            }
            // 获取完宽度后设置数据
            emailSuffixView.post {
                with(emailInputView) {
                    setPadding(paddingLeft, paddingTop, emailSuffixView.width, paddingBottom)
                }
            }
        }
    }

    fun setCheckVisible(checkVisible: (Int) -> Unit) {
        this.checkVisible = checkVisible
    }

    fun setText(email: String) {
        emailInputView.setText(email)
    }

    /** The suffix picked in the wheel sheet becomes the shown and sent domain. */
    override fun onItemSelected(position: Int) {
        restrictionIndex = position
        emailSuffixView.text = context.getString(R.string.domain, restrictionList[position])
        notifyCheckVisible()
    }
}
