/*
 * Runs the screen that binds an email to the account, built from an email page and a code page
 * that slide between each other. createContentView looks up the child views and stores them in
 * binding. onViewReady then copies them into the lateinit fields, so it must run after
 * createContentView. onContentLoaded wires the buttons and views to EmailBindAction and
 * EmailActionHandler. bindState records which page is showing: showCodePage sets CODE and onEvent
 * sets EMAIL, and requestActivityCleanup and cleanupActivity start and stop a loading animation on
 * that page's button.
 */
package app.join

import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.dispatch2.ApiCache
import app.di.BaseFragment
import app.http.plugin.DiskCacheWriter
import app.bill.convert.CommonUtils
import app.balance.NoticeProcessor
import app.screens.CallbackDispatcher
import app.tagged.TaggedHolder
import app.ui5.PageTransition
import app.ui5.ViewFinder
import app.ui5.createSuffixFlowOnce
import app.ui6.HashUtils
import app.util3.DisplayUtils
import app.model.NameEvent
import com.amap.api.col._3sl.R4_2
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.ApiRequest
import com.lorrara.android.common.beans.Captcha
import com.lorrara.android.common.beans.UserAccount
import com.lorrara.android.common.utils.AccountField
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.EmailView
import com.lorrara.android.common.views.VerifyCodeView
import java.util.ArrayList

class EmailBindFragment : BaseFragment() {

    /**
     * Read from the "UserAccount" argument in onViewCreated; onContentLoaded and EmailInputFilter
     * read it, so any use before then throws.
     */
    lateinit var userAccount: UserAccount
    /**
     * EMAIL and CODE choose which button carries the loading animation; any other value falls
     * through to the base class and is logged.
     */
    var bindState = AccountField.UNKNOWN
    /**
     * While false, EmailInputFilter returns null, so every edit passes through unchanged.
     */
    var filterEnabled = false
    var startTimeMillis: Long = 0
    /**
     * Screen width in pixels, used as the distance the pages slide in PageTransition.
     */
    var slideDistance = 0f
    var mode = 0
    /**
     * The animation started last; cleanupActivity stops it but does not clear it.
     */
    var loadingAnimation: Animatable? = null
    var suffixList: MutableList<Any> = ArrayList<Any>()
    lateinit var binding: ApiCache
    lateinit var emailLayout: RelativeLayout
    lateinit var emailView: EmailView
    lateinit var canNotModifyEmailView: TextView
    lateinit var emailActionBtn: ImageView
    lateinit var codePage: RelativeLayout
    lateinit var codeView: VerifyCodeView
    lateinit var containerView: FrameLayout
    lateinit var codeGoBtn: ImageView
    /**
     * The email action button is found from root by id; every other view comes from the sections
     * held in binding.
     */
    override fun onViewReady(root: View) {
        val mobileSection = binding.codeSection as DiskCacheWriter
        this.codeView = mobileSection.mobileView as VerifyCodeView
        this.codeGoBtn = mobileSection.codeGoBtn as ImageView
        this.emailActionBtn = root.findViewById<ImageView>(R.id.email_action_btn)!!
        this.codePage = mobileSection.root as RelativeLayout
        val emailSection = binding.emailSection as TaggedHolder
        this.emailView = emailSection.emailView as EmailView
        this.canNotModifyEmailView = emailSection.canNotModifyEmailView as TextView
        this.emailLayout = emailSection.emailLayout as RelativeLayout
        this.containerView = (binding.mobilePage as DiskCacheWriter).root as FrameLayout
    }

    /**
     * Stops any running animation and sets the icon back on the current page's button; in other
     * states it defers to the base class and logs the state.
     */
    override fun cleanupActivity() {
        if (loadingAnimation != null) {
            loadingAnimation!!.stop()
        }
        if (bindState == AccountField.EMAIL) {
            HashUtils.applyIcon(this.emailActionBtn, "getContext(...)", R.drawable.icon_email)
        } else if (this.bindState == AccountField.CODE) {
            HashUtils.applyIcon(this.codeGoBtn, "getContext(...)", R.drawable.icon_email)
        } else {
            super.cleanupActivity()
            LogUtils.logObject(this.bindState)
        }
    }

    /**
     * Records the start time, sets chevron_right on the current page's button and starts that
     * drawable as an Animatable, so the resource must be animatable or the cast throws. On the
     * email page the button is also made visible.
     */
    override fun requestActivityCleanup() {
        startTimeMillis = System.currentTimeMillis()
        if (bindState == AccountField.EMAIL) {
            emailActionBtn.visibility = View.VISIBLE
            emailActionBtn.setImageResource(R.drawable.chevron_right)
            loadingAnimation = (emailActionBtn.drawable as Animatable)
        } else if (bindState == AccountField.CODE) {
            codeGoBtn.setImageResource(R.drawable.chevron_right)
            loadingAnimation = (codeGoBtn.drawable as Animatable)
        } else {
            super.requestActivityCleanup()
            LogUtils.logObject(bindState)
        }
        if (loadingAnimation != null) {
            loadingAnimation!!.start()
        }
    }

    /**
     * Registers the send, check and button actions. If the account can't change its email, it
     * shows the notice and a read-only field and returns without the suffix request. Otherwise it
     * starts loading and requests "/accounts/getEmailSuffixRestrictions", with the result going to
     * CallbackDispatcher with 6.
     */
    override fun onContentLoaded() {
        setTitleResId(R.string.email_bind)
        codeView.bindSendAction(
            true,
            EmailActionHandler(this, 0),
            EmailActionHandler(this, 1),
            EmailBindAction(this, 0)
        )
        emailView.setCheckVisible(EmailActionHandler(this, 2))
        CommonUtils.postActionOnView(emailActionBtn, EmailBindAction(this, 1))
        CommonUtils.postActionOnView(codeGoBtn, EmailBindAction(this, 2))
        if (!userAccount.isCanModifyEmail) {
            canNotModifyEmailView.visibility = View.VISIBLE
            emailLayout.visibility = View.VISIBLE
            if (StringUtils.isNotBlankString(userAccount.email)) {
                if (!userAccount.isAutoGeneratedEmail) {
                    emailView.setText(userAccount.email)
                }
            }

            // TYPE_NULL and a null key listener stop any typing, while setTextIsSelectable still
            // lets the text be selected.
            val editText = emailView.inputView
            editText.setBackgroundResource(R.drawable.transparent)
            editText.inputType = InputType.TYPE_NULL
            editText.setTextIsSelectable(true)
            editText.keyListener = null
            return
        }
        // Shows the loading animation on the email button while the suffix restrictions load.
        requestActivityCleanup()
        createSuffixFlowOnce(
            ApiRequest(1, false),
            "/accounts/getEmailSuffixRestrictions",
            NoticeProcessor(19)
        ).subscribe(CallbackDispatcher(this, 6) as io.reactivex.SingleObserver<Any>)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_email_bind
    }

    /**
     * Each required child is looked up, and a missing one throws with its resource name. The code
     * page children are grouped into a DiskCacheWriter, the email page children into a
     * TaggedHolder, and all of them into an ApiCache kept in binding.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.fragment_email_bind, container, false)

        // Every required child view is looked up; a missing one is reported by its resource name
        val codePageRoot = ViewFinder.findChildViewById<View>(R.id.code_page, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.code_page))
        val codePageGoBtn = ViewFinder.findChildViewById(R.id.code_go_btn, codePageRoot) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + codePageRoot.resources.getResourceName(R.id.code_go_btn))
        val codePageMobileView = ViewFinder.findChildViewById(R.id.mobile_view, codePageRoot) as VerifyCodeView?
            ?: throw NullPointerException("Missing required view with ID: " + codePageRoot.resources.getResourceName(R.id.mobile_view))
        val codePageBinding = DiskCacheWriter(26, codePageRoot as RelativeLayout, codePageGoBtn, codePageMobileView)

        val emailPageRoot = ViewFinder.findChildViewById<View>(R.id.email_page, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.email_page))
        val emailPageCannotModifyEmailView = ViewFinder.findChildViewById(R.id.can_not_modify_email_view, emailPageRoot) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + emailPageRoot.resources.getResourceName(R.id.can_not_modify_email_view))
        // Only checked for presence; onViewReady finds this button again by id.
        ViewFinder.findChildViewById(R.id.email_action_btn, emailPageRoot) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + emailPageRoot.resources.getResourceName(R.id.email_action_btn))
        val emailPageEmailView = ViewFinder.findChildViewById(R.id.email_view, emailPageRoot) as EmailView?
            ?: throw NullPointerException("Missing required view with ID: " + emailPageRoot.resources.getResourceName(R.id.email_view))
        val emailPageBinding = TaggedHolder(0, emailPageRoot as RelativeLayout, emailPageCannotModifyEmailView, emailPageEmailView)

        val mobilePageRoot = ViewFinder.findChildViewById<View>(R.id.mobile_page, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.mobile_page))
        val mobilePageBinding = DiskCacheWriter.fromView(mobilePageRoot)

        this.binding = ApiCache(root as LinearLayout, codePageBinding, emailPageBinding, mobilePageBinding, 18)
        return root
    }

    /**
     * With no arguments the screen backs out and returns before userAccount is set. Otherwise
     * slideDistance takes the screen width, so a screen 1080 px wide gives 1080f.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments == null) {
            activity?.onBackPressed()
            return
        }
        slideDistance = DisplayUtils.getScreenWidth(baseActivity).toFloat()
        DisplayUtils.dpToPx(35.0f)
        userAccount = (arguments?.getSerializable("UserAccount") as UserAccount)
    }

    fun submitEmail(captcha: Captcha?) {
        val emailStr = emailView.inputEmail
        if (bindState == AccountField.CODE) {
            codeView.showSending()
        } else {
            if (codeView.preAccount == emailStr && codeView.isCounting) {
                showCodePage()
                return
            }
            VerifyCodeView.resetInput(codeView)
            requestActivityCleanup()
        }
        codeView.preAccount = emailStr
        ApiRequest.verifyCode(emailStr, true, "UPDATE", captcha).subscribe(
            R4_2(
                this,
                captcha,
                26
            )
        )
    }

    /**
     * Slides the email layout out and the code page in by slideDistance, then marks the CODE state
     * and turns on back navigation; onEvent reverses all three steps.
     */
    fun showCodePage() {
        PageTransition.slideToCode(emailLayout, codePage, codeView.inputView, slideDistance)
        bindState = AccountField.CODE
        setBackNavigation(true)
    }

    /**
     * Handles only request 2. With RESULT_OK (-1) it sends the code again with the returned
     * captcha; with RESULT_CANCELED (0) it shows the error hint; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2) {
            if (resultCode != -1) {
                if (resultCode == 0) {
                    showToast(R.string.verify_code_error_hint)
                    return
                }
                return
            }
            submitEmail(data?.getSerializableExtra("captcha") as Captcha)
        }
    }

    /**
     * When the event name passes isNamed, it returns to the email page, the reverse of
     * showCodePage.
     */
    fun onEvent(event: NameEvent) {
        if (isNamed(event.name)) {
            PageTransition.slideToEmail(codePage, emailLayout, emailView.inputView, slideDistance)
            bindState = AccountField.EMAIL
            setBackNavigation(false)
        }
    }
}
