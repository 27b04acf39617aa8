/*
 * Runs a two-step screen for binding a mobile number. The user types a number and passes a graphic
 * captcha, then a code page slides in for the verification code. inputMode records which page is
 * showing, and it decides which button gets the loading spinner in requestActivityCleanup and gets
 * its static icon back in cleanupActivity. lastSendTime is set when the spinner starts, and
 * runWhenReady uses it to keep the spinner up for about 700 ms before switching pages. onViewReady
 * reads the binding that createContentView assigns, so it must run after it.
 */
package app.join

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.di.BaseFragment
import binding.FragmentBinding
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.AccountRequests
import com.lorrara.android.common.beans.Captcha
import com.lorrara.android.common.beans.MenuItem
import com.lorrara.android.common.beans.UserAccount
import com.lorrara.android.common.utils.AccountField
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.OnMenuItemSelectedListener
import com.lorrara.android.common.views.VerifyCodeView
import app.util3.DisplayUtils
import app.model.NameEvent
import helpers.BitmapHelper
import helpers.ViewHelper
import inputs.PhoneInputBinding
import app.rx.CallbackObserver
import pages.VerifyPageBinding
import titlebar.TitleBarBinding
import app.ui5.PageTransition
import app.ui5.ViewFinder
import app.ui6.EditTextObservable
import viewutils.IconUtils

/**
 * 绑定手机号码
 * - 输入模式
 *
 *   —— 手机号码 [inputMode == AccountField.MOBILE]
 *
 *   —— 验证码   [inputMode == AccountField.CODE]
 * - 视图更新
 *
 *   手机号码验证状态等
 *
 *   验证码发送状态（更新进度图标）
 *
 * - 事件响应
 *
 *   点击响应事件
 *
 *   验证图形验证码回调
 */
class BindMobileFragment : BaseFragment(), OnMenuItemSelectedListener {
    /**
     * These are filled from the phone-input binding in onViewReady. They are lateinit, so reading
     * any of them before then throws.
     */
    lateinit var phoneActionBtn: ImageView
    lateinit var mobileView: EditText
    lateinit var notVerifiedView: TextView
    lateinit var disableMobileView: TextView
    lateinit var tipsView: TextView
    /* 通过 `requestActivityCleanup()`/`cleanupActivity()` 切换异步状态的图标显示 */
    @JvmField var spinner: Animatable? = null
    /* 验证码发送时间 */
    @JvmField var lastSendTime: Long = 0
    /**
     * Read from the "UserAccount" argument in onViewCreated. It decides between the editable
     * layout and the read-only layout.
     */
    lateinit var userAccount: UserAccount
    /**
     * Assigned only at the end of createContentView, after every required view has been found.
     */
    lateinit var binding: FragmentBinding
    lateinit var titlebar_right: ImageView
    lateinit var phoneLayout: LinearLayout
    lateinit var codePage: RelativeLayout
    lateinit var codeGoBtn: ImageView
    lateinit var codeView: VerifyCodeView
    /* 页面切换动画偏移量 */
    @JvmField var animDistance: Float = 0.toFloat()
    /* 当前处于输入手机号码还是验证码状态 */
    @JvmField var inputMode: AccountField = AccountField.MOBILE

    override fun onViewReady(view: View) {
        val phoneInput = binding.phoneInput as PhoneInputBinding
        notVerifiedView = phoneInput.notVerifiedView as TextView
        phoneActionBtn = phoneInput.phoneActionBtn as ImageView
        mobileView = phoneInput.mobileView as EditText
        phoneLayout = phoneInput.root as LinearLayout
        disableMobileView = phoneInput.disableMobileView as TextView
        tipsView = phoneInput.tipsView as TextView
        titlebar_right = (binding.titleBar as TitleBarBinding).rightButton as ImageView
        val verifyPage = binding.verifyPage as VerifyPageBinding
        codeGoBtn = verifyPage.goButton as ImageView
        codeView = verifyPage.codeView as VerifyCodeView
        codePage = verifyPage.root as RelativeLayout
    }

    /**
     * Stops the current spinner and restores the static icon on the button of the page named by
     * inputMode. Any other mode is only logged. spinner is not cleared, so a later call stops the
     * same drawable again.
     */
    override fun cleanupActivity() {
        spinner?.stop()
        when (inputMode) {
            AccountField.MOBILE -> IconUtils.setStaticIcon(phoneActionBtn, "getContext(...)", R.drawable.ic_work_auth)
            AccountField.CODE -> IconUtils.setStaticIcon(codeGoBtn, "getContext(...)", R.drawable.ic_work_auth)
            else -> LogUtils.logObject(inputMode)
        }
    }

    /**
     * Records the start time that runWhenReady measures from. It then swaps the active page's
     * button image for the loading animation and starts it. The cast assumes that drawable
     * resource is Animatable.
     */
    override fun requestActivityCleanup() {
        lastSendTime = System.currentTimeMillis()
        when (inputMode) {
            AccountField.MOBILE -> spinner = phoneActionBtn.apply { setImageResource(R.drawable.ic_anim_loading_no_expand_start_24dp) }.drawable as Animatable
            AccountField.CODE -> spinner = codeGoBtn.apply { setImageResource(R.drawable.ic_anim_loading_no_expand_start_24dp) }.drawable as Animatable
            else -> LogUtils.logObject(inputMode)
        }; spinner?.start()
    }

    override fun onContentLoaded() {
        setTitleResId(R.string.mobile_number)
        LogUtils.logObject(SystemClock.currentThreadTimeMillis())
        IconUtils.setStaticIcon(phoneActionBtn, "getContext(...)", R.drawable.ic_work_auth)
        // Each value the phone field's observable emits clicks the phone button, which starts the
        // captcha flow.
        EditTextObservable.observe(mobileView).subscribe(CallbackObserver { phoneActionBtn.callOnClick() }); IconUtils.setStaticIcon(codeGoBtn, "getContext(...)", R.drawable.ic_work_auth)
        // These lambdas, in order, click the go button, start the spinner, and restore the icon
        // after 700 ms.
        codeView.bindSendAction(false, {
            codeGoBtn.callOnClick()
        }, {
            requestActivityCleanup()
        }, {
            phoneActionBtn.postDelayed({
                cleanupActivity()
            }, 700)
        })
        // The 2 passed here matches the only request code that onActivityResult handles.
        ViewHelper.postActionOnView(phoneActionBtn, { _ -> VerifyCodeHelper.startCaptcha(this, 2) })
        ViewHelper.postActionOnView(codeGoBtn, { _ -> MobileBindAction(this, 2).invoke() })
        // Tapping the not-verified label shows a toast, then runs the same captcha flow as the
        // phone button.
        ViewHelper.postActionOnView(notVerifiedView, { _ -> run { showToast(R.string.account_not_verified); phoneActionBtn.callOnClick() } })
        PageTransition.focusInput(mobileView)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_bind_mobile

    /* 按布局逐个查找必需视图，缺少时抛出异常 */
    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        // Before each nested lookup, the missing-id variable for that level is set. When a lookup
        // fails, control falls through to the throw for that level, which names the id. For
        // example, if the phone_input EditText is absent, phoneLayoutMissingId still holds
        // phone_input, and the throw after the phone-layout block reports it.
        val view = inflater.inflate(R.layout.fragment_bind_mobile, group, false)
        var missingId = R.id.verify_page
        val verifyPageView = ViewFinder.find<View>(R.id.verify_page, view)
        if (verifyPageView != null) {
            var verifyPageMissingId = R.id.code_go_btn
            val goButton = ViewFinder.find(R.id.code_go_btn, verifyPageView) as ImageView?
            if (goButton != null) {
                val verifyPageLayout = verifyPageView as RelativeLayout
                val verifyCodeView = ViewFinder.find(R.id.verify_code_view, verifyPageView) as VerifyCodeView?
                if (verifyCodeView != null) {
                    val verifyPage = VerifyPageBinding(2, verifyPageLayout, goButton, verifyCodeView)
                    // Set before the title-bar lookup, so a missing title bar is the view
                    // reported.
                    missingId = 2131362391
                    val titleBarView = ViewFinder.find<View>(2131362391, view)
                    if (titleBarView != null) {
                        val titleBar = TitleBarBinding.bind(titleBarView)
                        missingId = R.id.phone_layout
                        val phoneLayoutView = ViewFinder.find<View>(R.id.phone_layout, view)
                        if (phoneLayoutView != null) {
                            var phoneLayoutMissingId = R.id.disable_phone_input
                            val disableInput = ViewFinder.find(R.id.disable_phone_input, phoneLayoutView) as TextView?
                            if (disableInput != null) {
                                phoneLayoutMissingId = R.id.phone_input
                                val phoneInputView = ViewFinder.find(R.id.phone_input, phoneLayoutView) as EditText?
                                if (phoneInputView != null) {
                                    phoneLayoutMissingId = R.id.not_verified
                                    val notVerified = ViewFinder.find(R.id.not_verified, phoneLayoutView) as TextView?
                                    if (notVerified != null) {
                                        phoneLayoutMissingId = R.id.code_btn
                                        val actionButton = ViewFinder.find(R.id.code_btn, phoneLayoutView) as ImageView?
                                        if (actionButton != null) {
                                            val phoneLayoutRoot = phoneLayoutView as LinearLayout
                                            phoneLayoutMissingId = R.id.tv_tips
                                            val tips = ViewFinder.find(R.id.tv_tips, phoneLayoutView) as TextView?
                                            if (tips != null) {
                                                val phoneInput = PhoneInputBinding(phoneLayoutRoot, disableInput, phoneInputView, notVerified, actionButton, tips, 4)
                                                val root = view as LinearLayout
                                                // binding is only assigned here, after all lookups
                                                // succeed. Any failure throws before this point.
                                                binding = FragmentBinding(root, verifyPage, titleBar, phoneInput, 19)
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                            throw NullPointerException("Missing required view with ID: " + phoneLayoutView.resources.getResourceName(phoneLayoutMissingId))
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Reached only when the code view is missing, so the next throw names
                // verify_code_view instead of the go button.
                verifyPageMissingId = R.id.verify_code_view
            }
            throw NullPointerException("Missing required view with ID: " + verifyPageView.resources.getResourceName(verifyPageMissingId))
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Delays action so the spinner stays visible for at least 700 ms after lastSendTime. Example:
     * sent at t=1000 and now is 1300, so duration is 400 and action is posted 400 ms later. If now
     * is 1695, duration is 5, which is below 10, so the icon is restored and action runs at once.
     */
    fun runWhenReady(action: Function0<*>) {
        val duration = lastSendTime + 700 - System.currentTimeMillis()
        LogUtils.logObject(duration)
        if (duration < 10) {
            cleanupActivity()
            action()
        } else codeGoBtn.postDelayed({ cleanupActivity(); action() }, duration)
    }

    /**
     * On the code page, it only shows the sending state before requesting again. On the phone
     * page, if the same number is still counting down, it jumps straight to the code page without
     * a new request. Otherwise it clears the code input and starts the spinner.
     */
    fun onCaptchaResult(captcha: Captcha?) {
        val phone = mobileView.text.toString()
        if (inputMode == AccountField.CODE) codeView.showSending() else
            if (codeView.preAccount == phone && codeView.isCounting) { showCodeMode(); return }
            else { VerifyCodeView.resetInput(codeView); requestActivityCleanup() }
        // Remembered so that a later captcha result for the same number can skip the request while
        // the countdown runs.
        codeView.preAccount = phone
        val request = AccountRequests.verifyCode(phone, false, "UPDATE", captcha)
        // The page switch waits through runWhenReady. showCodeMode returns early if the code page
        // is already showing.
        request.subscribe { runWhenReady { showCodeMode() } }
    }

    /** 切换至验证码输入 */
    fun showCodeMode() {
        // This guard makes repeated calls harmless, so the slide animation never replays.
        if (inputMode == AccountField.CODE) return
        PageTransition.slideToCode(phoneLayout, codePage, codeView.inputView, animDistance)
        inputMode = AccountField.CODE
        setBackNavigation(true)
    }

    /**
     * Only request code 2 is handled. A cancel shows a toast, and any other result code is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    onCaptchaResult(data?.getSerializableExtra("captcha") as Captcha)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    showToast(R.string.drawing_captcha_canceled)
                }
            }
        }
    }

    /**
     * Reverses showCodeMode when isNamed accepts the event name. It slides back to the phone
     * input, resets inputMode, and turns off back navigation.
     */
    fun onEvent(event: NameEvent) {
        if (isNamed(event.name)) {
            PageTransition.slideToPhone(codePage, phoneLayout, mobileView, animDistance)
            inputMode = AccountField.MOBILE
            setBackNavigation(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* 防止空页面 */
        if (arguments == null) {
            activity?.onBackPressed(); return
        }
        // Both pages slide by a full screen width.
        animDistance = DisplayUtils.getScreenWidth(baseActivity).toFloat()
        DisplayUtils.dpToPx(35f)
        userAccount = arguments?.getSerializable("UserAccount") as UserAccount
        when {
            // 当前账户企业是否允许个人修改手机号码
            userAccount.isCanModifyMobile -> {
                disableMobileView.visibility = View.GONE
                val mobile = userAccount.mobileAccount?.mobileNumber
                // Only a non-blank existing number changes the verified label and unbind button.
                // Otherwise they keep their layout defaults.
                if (userAccount.mobileAccount != null && StringUtils.isNotBlankString(mobile)) {
                    if (userAccount.mobileAccount.verified) {
                        notVerifiedView.visibility = View.GONE
                        // The unbind button is shown only for a verified number, and only when the
                        // account allows unbinding.
                        titlebar_right.visibility = if (userAccount.isCanUnbindMobile) View.VISIBLE else View.GONE
                        titlebar_right.setImageBitmap(BitmapHelper.createLargeShadowBitmap(R.drawable.ic_array_pic_state_black, titlebar_right.context))
                        // Confirming the dialog runs the unbind listener with kind 0. Cancel just
                        // closes the dialog.
                        ViewHelper.postActionOnView(titlebar_right, { _ ->
                            ViewHelper.createDialog(baseActivity).apply {
                                setTitle(R.string.authentication_cancel_associate)
                                setPositiveButton(R.string.confirm, DialogInterface.OnClickListener { _, _ ->
                                    MobileUnbindClickListener(this@BindMobileFragment, 0).onClick(null, 0)
                                })
                                setNegativeButton(R.string.cancel, null)
                            }.show()
                        })
                    } else {
                        notVerifiedView.visibility = View.VISIBLE
                        titlebar_right.visibility = View.GONE
                    }
                }
                // In editable mode, the read-only number label and the tip are always hidden.
                DisplayUtils.setVisible(false, disableMobileView, tipsView)
            }
            else -> {
                // Read-only mode hides the edit field and its controls, and shows the number as
                // plain text with an explanatory tip.
                DisplayUtils.setVisible(false, mobileView, notVerifiedView, titlebar_right)
                DisplayUtils.setVisible(true, disableMobileView, tipsView)
                val mobile = userAccount.mobileAccount?.mobileNumber
                // Example: the 11-character number 13800001234 becomes 138****1234. Numbers of any
                // other length are shown unchanged.
                if (userAccount.mobileAccount != null && StringUtils.isNotBlankString(mobile)) {
                    /* 使用 * 替换中间的 4 位数字 */
                    disableMobileView.text = if (mobile!!.length == 11) mobile.replaceRange(3, 7, "****") else mobile
                } else {
                    disableMobileView.text = getString(R.string.no_bind_mobile)
                }
                // isCanNotModifyMobileCorp is formatted into the tip string.
                tipsView.text = getString(R.string.tips_disable_phone_input, userAccount.isCanNotModifyMobileCorp)
            }
        }
    }

    /**
     * Opens the same unbind confirmation as the title-bar button, whatever menuType is.
     */
    override fun onMenuItemSelected(menuType: MenuItem.MenuType) {
        /* 解除个人账号绑定手机 */
        ViewHelper.createDialog(baseActivity).apply {
            setTitle(R.string.authentication_cancel_associate)
            setPositiveButton(R.string.confirm, DialogInterface.OnClickListener { _, _ ->
                MobileUnbindClickListener(this@BindMobileFragment, 0).onClick(null, 0)
            })
            setNegativeButton(R.string.cancel, null)
        }.show()
    }
}
