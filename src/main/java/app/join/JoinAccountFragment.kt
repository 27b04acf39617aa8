/*
 * Runs a sliding-panel flow that registers an account and joins a group. Depending on how it was
 * started, it shows either a regular landing page or a cafeteria landing page, then mobile or
 * email entry, a verification-code page, a password page and a success page. The state field
 * records the active page, and startLoading and onResetState read it to decide which control shows
 * or clears a spinner. Setup must run in order: createCustomView builds the binding, bindViews
 * copies its views into fields, and onViewCreated reads the QRCodeData and JoinMode arguments and
 * wires every click. Sending a code opens the code page, the go button opens the password page,
 * and submitting posts credentials to /oauth/token; the returned token goes to the main activity
 * before the success page animates.
 */
package app.join

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import app.compat.UiUtils
import app.databinding.CafeteriaShowBinding
import app.databinding.CodePageBinding
import app.databinding.EmailPageBinding
import app.databinding.JoinBinding
import app.databinding.JoinShowBinding
import app.databinding.MobilePageBinding
import app.databinding.PasswordPageBinding
import app.databinding.SuccessPageBinding
import app.di.AccountSession
import app.di.BaseLayoutFragment
import app.di.JoinMode
import app.model.NameEvent
import app.repo2.DrawableUtils
import app.ui6.EditTextObservable
import app.ui5.ApiClient
import app.ui5.CollectionUtils
import app.ui5.PageTransition
import app.ui5.ViewFinder
import app.util3.DisplayUtils
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.CredentialLoginRequest
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.Captcha
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.beans.QRCodeData
import com.lorrara.android.common.beans.RegisterAndJoinSuccessWrapper
import com.lorrara.android.common.beans.UserAccount
import com.lorrara.android.common.utils.AccountField
import com.lorrara.android.common.utils.DataUtils
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.CompleteView
import com.lorrara.android.common.views.EmailView
import com.lorrara.android.common.views.PasswordView
import com.lorrara.android.common.views.VerifyCodeView
import com.lorrara.android.home.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class JoinAccountFragment : BaseLayoutFragment() {

    lateinit var slidingUpPanelLayout: SlidingUpPanelLayout
    lateinit var qrCodeData: QRCodeData

    /**
     * Horizontal offset passed to every PageTransition call; onViewCreated sets it to the screen
     * width, so it is 0 until then.
     */
    var bottomInset: Float = 0f

    lateinit var restrictionList: List<String>
    /**
     * True when the QR data lists email suffixes; showJoinPage then routes a non-cafeteria join to
     * the email page instead of the mobile page.
     */
    var hasEmailRestriction: Boolean = false
    var mainActivity: MainActivity? = null
    /**
     * Chooses the landing wording in onViewCreated: true selects "join", false selects "join and
     * register" with the limit tip shown.
     */
    var isEmailRestricted: Boolean = false

    /**
     * Set to true only by the confirm button of the register dialog, then copied into the success
     * wrapper.
     */
    var needSwitchAccount = false
    var isCafeteriaJoin = false

    var addMemberSuccess = false

    /**
     * Kept so onDestroy can remove the same listener instance that onViewCreated added.
     */
    var panelListener: SlidePanelExpandListener? = null

    /**
     * Active page; page transitions update it, and the loading, reset, back-event and submit paths
     * branch on it.
     */
    var state: AccountField = AccountField.JOIN_SHOW
    var joinType: JoinMode = JoinMode.Join
    var cafeteriaId: String = ""

    var firstLayout = true
    /**
     * While true, checkPasswordMatch skips verifying the confirmation field.
     */
    var passwordOptional = true

    lateinit var handleView: ImageView
    lateinit var titleView: TextView
    lateinit var addressView: TextView
    lateinit var groupView: TextView
    lateinit var labelView: TextView
    lateinit var limitTipView: TextView

    lateinit var registerView: TextView
    lateinit var actionBtn: TextView

    lateinit var almeTroView: TextView
    lateinit var emailView: EmailView
    lateinit var emailGoBtn: ImageView

    lateinit var codeBackBtn: ImageView
    lateinit var codeGoBtn: ImageView
    lateinit var codeView: VerifyCodeView
    lateinit var codeProgressView: ImageView

    lateinit var mobileView: EditText
    lateinit var mobileGoBtn: ImageView

    lateinit var passwordView: PasswordView
    lateinit var passwordBackBtn: ImageView
    lateinit var passwordGoBtn: ImageView
    lateinit var passwordProgressView: ImageView
    lateinit var confirmPasswordView: PasswordView

    lateinit var joinBtn: ImageView
    lateinit var joinByEmailBtn: TextView
    lateinit var joinByMobileBtn: TextView
    lateinit var joinLoadingView: ImageView

    lateinit var cafeteriaView: TextView
    lateinit var joinByCafeteriaBtn: ImageView

    lateinit var centerLineSpace: Space
    lateinit var completeView: CompleteView
    lateinit var completeTextView: TextView

    lateinit var mobilePage: RelativeLayout
    lateinit var emailPage: RelativeLayout
    lateinit var passwordPage: RelativeLayout
    lateinit var successPage: RelativeLayout

    lateinit var codePage: RelativeLayout
    lateinit var joinShowPage: LinearLayout
    lateinit var joinByCafeteriaShowPage: LinearLayout

    /**
     * Set by sendVerifyCode; later decides whether the account comes from the email or mobile
     * field, and which page the code page returns to.
     */
    var isEmailMode = false
    /**
     * Drawable most recently started by startLoading; onResetState stops it, and it stays null
     * until the first load.
     */
    var loadingAnimation: Animatable? = null
    /**
     * True from sending a code off the code page until the response arrives; while true,
     * startLoading and onResetState leave the code page's buttons and spinner alone.
     */
    var codeRequesting = false

    lateinit var binding: JoinBinding

    /**
     * Confirming sets needSwitchAccount before opening the entry page, so the flag is already set
     * by the time onLoginSuccess builds the wrapper; cancel only closes the dialog.
     */
    fun showRegisterConfirmDialog() {
        val builder = UiUtils.createDialogBuilder(baseActivity)
        builder.setMessage(R.string.register_new_account_tips)
        builder.setPositiveButton(R.string.confirm) { _, _ ->
            needSwitchAccount = true
            showJoinPage()
        }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_join_account

    /**
     * Binds each sub-page in a fixed order, and each step runs only if the previous view was
     * found, so the first missing view stops the chain.
     */
    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.fragment_join_account, container, false)
        // Holds the ID currently being looked up, so the exception below names exactly the view
        // that was not found.
        var missingName = R.id.close_background
        val handle = ViewFinder.findView(R.id.close_background, root) as ImageView?
        if (handle != null) {
            missingName = R.id.content
            val cafeteriaShowView = ViewFinder.findView(R.id.content, root)
            if (cafeteriaShowView != null) {
                val cafeteriaShow = CafeteriaShowBinding.bind(cafeteriaShowView)
                missingName = R.id.join
                val codePageView = ViewFinder.findView(R.id.join, root)
                if (codePageView != null) {
                    val codePageBinding = CodePageBinding.bind(codePageView)
                    missingName = R.id.billCard
                    val successPageView = ViewFinder.findView(R.id.billCard, root)
                    if (successPageView != null) {
                        val successPageBinding = SuccessPageBinding.bind(successPageView)
                        missingName = R.id.cardOption
                        val emailPageView = ViewFinder.findView(R.id.cardOption, root)
                        if (emailPageView != null) {
                            val emailPageBinding = EmailPageBinding.bind(emailPageView)
                            missingName = R.id.prefixFlow
                            val mobilePageView = ViewFinder.findView(R.id.prefixFlow, root)
                            if (mobilePageView != null) {
                                val mobilePageBinding = MobilePageBinding.bind(mobilePageView)
                                missingName = R.id.hotPot
                                val passwordPageView = ViewFinder.findView(R.id.hotPot, root)
                                if (passwordPageView != null) {
                                    val passwordPageBinding = PasswordPageBinding.bind(passwordPageView)
                                    missingName = R.id.join_show
                                    val joinShowView = ViewFinder.findView(R.id.join_show, root)
                                    if (joinShowView != null) {
                                        val joinShow = JoinShowBinding.bind(joinShowView)
                                        binding = JoinBinding(
                                            root as LinearLayout, handle, cafeteriaShow, codePageBinding,
                                            successPageBinding, emailPageBinding, mobilePageBinding,
                                            passwordPageBinding, joinShow
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null, so the fragment fails here instead
        // of later on an uninitialized lateinit binding.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingName))
    }

    /**
     * Reads from binding, so it must run after createCustomView has assigned it; each lateinit
     * view field is filled here and nowhere else.
     */
    override fun bindViews(view: View) {
        handleView = binding.handleView
        val js = binding.joinShow
        joinShowPage = js.joinShowPage
        val mt = binding.mobilePage
        mobilePage = mt.mobilePage
        val mb = binding.emailPage
        emailPage = mb.emailPage
        val cs = binding.cafeteriaShow
        joinByCafeteriaShowPage = cs.joinByCafeteriaShowPage
        joinByEmailBtn = mt.joinByEmailBtn
        cafeteriaView = cs.cafeteriaView
        joinBtn = js.joinBtn
        registerView = js.registerView
        actionBtn = js.actionBtn
        emailGoBtn = mb.emailGoBtn
        joinByMobileBtn = mb.joinByMobileBtn
        joinByCafeteriaBtn = cs.joinByCafeteriaBtn
        titleView = js.titleView
        limitTipView = js.limitTipView
        addressView = js.addressView
        groupView = js.groupView
        labelView = js.labelView
        almeTroView = mb.almeTroView
        emailView = mb.emailView
        val mp = binding.codePage
        val tb = mp.toolbar
        codeBackBtn = tb.backBtn
        codeGoBtn = tb.goBtn
        mobileView = mt.mobileView
        codeView = mp.codeView
        mobileGoBtn = mt.mobileGoBtn
        val mu = binding.passwordPage
        val mv = mu.toolbar
        passwordBackBtn = mv.backBtn
        passwordGoBtn = mv.goBtn
        passwordView = mu.passwordView
        confirmPasswordView = mu.confirmPasswordView
        val mc = binding.successPage
        successPage = mc.successPage
        centerLineSpace = mc.centerLineSpace
        completeView = mc.completeView
        completeTextView = mc.completeTextView
        passwordPage = mu.passwordPage
        codePage = mp.codePage
        codeProgressView = tb.progressView
        passwordProgressView = mv.progressView
        joinLoadingView = js.joinLoadingView
    }

    /**
     * Undoes startLoading for the current state: the landing page gets its label back, the code
     * and password pages swap the spinner for their buttons, and the mobile and email pages
     * restore the go icon.
     */
    fun onResetState() {
        loadingAnimation?.stop()
        when (state) {
            AccountField.JOIN_SHOW -> {
                actionBtn.text = getString(R.string.join_to_company)
                joinLoadingView.visibility = View.GONE
            }
            AccountField.CODE -> {
                // While a code request is outstanding, startLoading did not hide these buttons, so
                // there is nothing to restore.
                if (!codeRequesting) {
                    codeBackBtn.visibility = View.VISIBLE
                    codeGoBtn.visibility = View.VISIBLE
                    codeProgressView.visibility = View.GONE
                }
            }
            AccountField.MOBILE -> {
                mobileGoBtn.setImageDrawable(DrawableUtils.getDrawable(mobileGoBtn.context, R.drawable.ic_onboarding_go_selector))
            }
            AccountField.EMAIL -> {
                emailGoBtn.setImageDrawable(DrawableUtils.getDrawable(emailGoBtn.context, R.drawable.ic_onboarding_go_selector))
            }
            AccountField.PASSWORD -> {
                passwordBackBtn.visibility = View.VISIBLE
                passwordGoBtn.visibility = View.VISIBLE
                passwordProgressView.visibility = View.GONE
            }
            else -> LogUtils.logObject(state)
        }
    }

    /**
     * Each branch swaps the active page's button for a progress image and stores that image's
     * drawable, so one start call after the when covers every state.
     */
    override fun startLoading() {
        when (state) {
            AccountField.JOIN_SHOW -> {
                actionBtn.text = ""
                joinLoadingView.visibility = View.VISIBLE
                // The cast requires the loading view's drawable to be animatable; any other
                // drawable makes this line throw.
                loadingAnimation = joinLoadingView.drawable as Animatable
            }
            AccountField.CODE -> {
                // When codeRequesting is true, the spinner is shown on the mobile or email page
                // that sent the request, so the code page's buttons stay unchanged.
                if (!codeRequesting) {
                    codeBackBtn.visibility = View.GONE
                    codeGoBtn.visibility = View.GONE
                    codeProgressView.visibility = View.VISIBLE
                    loadingAnimation = codeProgressView.drawable as Animatable
                }
            }
            AccountField.MOBILE -> {
                mobileGoBtn.setImageResource(R.drawable.ic_onboarding_loading_blue)
                loadingAnimation = mobileGoBtn.drawable as Animatable
            }
            AccountField.EMAIL -> {
                emailGoBtn.setImageResource(R.drawable.ic_onboarding_loading_blue)
                loadingAnimation = emailGoBtn.drawable as Animatable
            }
            AccountField.PASSWORD -> {
                passwordBackBtn.visibility = View.GONE
                passwordGoBtn.visibility = View.GONE
                passwordProgressView.visibility = View.VISIBLE
                loadingAnimation = passwordProgressView.drawable as Animatable
            }
            else -> LogUtils.logObject(state)
        }
        // States that matched no branch leave loadingAnimation as it was, so the previous
        // animation may be restarted.
        loadingAnimation?.start()
    }

    /**
     * Checks the confirmation field against the entered password only when passwordOptional is
     * false.
     */
    fun checkPasswordMatch() {
        if (!passwordOptional) {
            confirmPasswordView.verify(passwordView.password)
        }
    }

    /**
     * The cafeteria check comes first, so a cafeteria join always goes to the mobile page even if
     * email restrictions are set; otherwise restrictions force the email page.
     */
    fun showJoinPage() {
        if (isCafeteriaJoin) {
            state = AccountField.MOBILE
            PageTransition.forward(joinByCafeteriaShowPage, mobilePage, mobileView, bottomInset)
        } else if (hasEmailRestriction) {
            state = AccountField.EMAIL
            PageTransition.forward(joinShowPage, emailPage, emailView.inputView, bottomInset)
        } else {
            state = AccountField.MOBILE
            PageTransition.forward(joinShowPage, mobilePage, mobileView, bottomInset)
        }
    }

    /**
     * Disables back navigation, passes the token and the flow flags to the main activity when one
     * is set, then swaps the password page for the success page.
     */
    fun onLoginSuccess(oAuthToken: OAuthToken) {
        setBackNavigation(false)
        val main = mainActivity
        if (main != null) {
            val wrapper = RegisterAndJoinSuccessWrapper()
            wrapper.setOAuthToken(oAuthToken)
            wrapper.setType(joinType)
            wrapper.setNeedSwitchAccount(needSwitchAccount)
            wrapper.setAddMemberSuccess(addMemberSuccess)
            // Only the cafeteria join mode sends the cafeteria ID; the other modes leave it unset
            // on the wrapper.
            if (joinType == JoinMode.RegisterAndJoinByCafeteria) {
                wrapper.setCid(cafeteriaId)
            }
            // With no main activity set, this handoff is skipped but the success page is still
            // shown.
            main.handleRegisterAndJoin(false, wrapper)
        }
        successPage.visibility = View.VISIBLE
        passwordPage.visibility = View.GONE
        showSuccessPage()
    }

    /**
     * Gathers the account, code, password and the QR data's customer and reference IDs into one
     * credential request; onLoginSuccess runs only when a token is emitted.
     */
    fun submitRegister() {
        startLoading()
        // isEmailMode was set by the last sendVerifyCode, so the account matches the one the code
        // was sent to.
        val account = if (isEmailMode) emailView.inputEmail else mobileView.text.toString()
        val isEmail = isEmailMode
        val code = codeView.getCode()
        val plainPassword = passwordView.password
        val customerId = qrCodeData.customerId
        val referenceToken = qrCodeData.referenceToken
        ApiClient.post<OAuthToken>(GeneralRequest(0, false), "/oauth/token",
            CredentialLoginRequest(code, customerId, referenceToken, plainPassword, account, isEmail))
            .subscribe { token: OAuthToken -> onLoginSuccess(token) }
    }

    /**
     * Called from the mobile and email go buttons, from the code page's resend action, and after a
     * captcha result.
     */
    fun sendVerifyCode(isEmail: Boolean, captcha: Captcha?) {
        isEmailMode = isEmail
        val account = if (isEmail) emailView.inputEmail else mobileView.text.toString()
        // On the code page this is a resend: the countdown restarts and no spinner is shown.
        if (state == AccountField.CODE) {
            codeView.restartCountdown()
        } else {
            // Reads as preAccount == account. If the same address still has a running countdown,
            // the existing code is reused and no request is sent. For example, going back from the
            // code page and tapping go again with the same number opens the code page immediately.
            if ((codeView.preAccount != account).not() && codeView.isCounting) {
                showCodePage(isEmail)
                return
            }
            VerifyCodeView.resetInput(codeView)
            codeRequesting = true
            startLoading()
        }
        // Stores the account before sending, so a later call can tell whether the same address is
        // being used again.
        codeView.preAccount = account
        // On a response, clearing codeRequesting before onResetState lets the reset restore the
        // controls; the page changes only if this was not a resend.
        LorraraRequest.verifyCode(account, isEmail, "REGISTER", captcha)
            .subscribe {
                codeRequesting = false
                onResetState()
                if (state != AccountField.CODE) {
                    showCodePage(isEmail)
                }
            }
    }

    /**
     * Sets the spacer's bottom margin to half the display height, which positions the completion
     * view for its animation. For example, a 1920 px tall display gives a margin of 960.
     */
    fun showSuccessPage() {
        val wm = baseActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val halfHeight = size.y / 2
        val lp = centerLineSpace.layoutParams as ViewGroup.MarginLayoutParams
        lp.bottomMargin = halfHeight
        centerLineSpace.layoutParams = lp
        completeView.playAnimation()
        completeTextView.text = getString(R.string.account_registered_and_joined)
        // The text fades in over 400 ms after a 400 ms delay, and fillAfter keeps it fully visible
        // afterwards.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 400
        anim.startOffset = 400
        anim.fillAfter = true
        completeTextView.animation = anim
        anim.start()
    }

    /**
     * The code page slides in from whichever entry page sent the code, and back navigation is
     * enabled so back events return to that page.
     */
    fun showCodePage(isEmail: Boolean) {
        state = AccountField.CODE
        if (isEmail) {
            PageTransition.forward(emailPage, codePage, codeView, bottomInset)
        } else {
            PageTransition.forward(mobilePage, codePage, codeView, bottomInset)
        }
        // Gives the code view its resend callbacks: one clears codeRequesting, one resets the
        // loading UI, and one sends again without a captcha.
        codeView.bindSendAction(isEmail,
            { codeRequesting = false },
            { onResetState() },
            { sendVerifyCode(isEmail, null) })
        setBackNavigation(true)
    }

    /**
     * Returns to the page matching isEmailMode and restores its state, so startLoading and
     * onResetState target that page again.
     */
    fun backFromCode() {
        if (isEmailMode) {
            state = AccountField.EMAIL
            PageTransition.backward(codePage, emailPage, emailView.inputView, bottomInset)
        } else {
            state = AccountField.MOBILE
            PageTransition.backward(codePage, mobilePage, mobileView, bottomInset)
        }
        setBackNavigation(false)
    }

    /**
     * Moves back from the password page to the code page and empties the password input, so a
     * later forward move starts with a blank password.
     */
    fun showPasswordPage() {
        state = AccountField.CODE
        PageTransition.backward(passwordPage, codePage, codeView.inputView, bottomInset)
        passwordView.passwordInputView.setText("")
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1 returns a captcha; on OK the code is resent with it in the mode last used.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The cast is non-nullable, so an OK result with no data or no captcha extra
                // throws here.
                val captcha = data?.getSerializableExtra("captcha") as Captcha
                sendVerifyCode(isEmailMode, captcha)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showToast(R.string.cancel_captcha)
            }
        }
    }

    override fun onDestroy() {
        // Removes the listener added in onViewCreated before the fragment is torn down.
        slidingUpPanelLayout.removePanelSlideListener(panelListener)
        super.onDestroy()
    }

    /**
     * Events for other names are ignored; a matching one acts as a back step, from the code page
     * to entry or from password to code, and does nothing on other pages.
     */
    fun onEvent(event: NameEvent) {
        if (!isNamed(event.name)) return
        if (state == AccountField.CODE) {
            backFromCode()
        } else if (state == AccountField.PASSWORD) {
            showPasswordPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is no QR data to show, so the screen is closed at once.
        if (arguments == null) {
            baseActivity.onBackPressed()
            return
        }

        val listener = SlidePanelExpandListener(this)
        panelListener = listener
        slidingUpPanelLayout.addPanelSlideListener(listener)

        UiUtils.setOnClick(handleView) { baseActivity.onBackPressed() }
        // Uses the screen width as the slide distance for all page transitions.
        bottomInset = DisplayUtils.getScreenWidth(baseActivity).toFloat()

        val args = arguments ?: return

        // These casts require both extras; a missing or mistyped one throws here.
        qrCodeData = args.getSerializable("QRCodeData") as QRCodeData
        joinType = args.getSerializable("JoinType") as JoinMode
        // Every later branch depends on this: the cafeteria mode shows the cafeteria landing page
        // and skips all restriction and wording setup.
        isCafeteriaJoin = JoinMode.RegisterAndJoinByCafeteria == joinType

        if (isCafeteriaJoin) {
            // Stored so that onLoginSuccess can attach it to the wrapper for this mode.
            cafeteriaId = qrCodeData.id.toString()
            LogUtils.logString(cafeteriaId)
            joinShowPage.visibility = View.GONE
            joinByCafeteriaShowPage.visibility = View.VISIBLE
            joinByEmailBtn.visibility = View.GONE
            cafeteriaView.text = qrCodeData.name
            UiUtils.setOnClick(joinByCafeteriaBtn) { showJoinPage() }
        } else {
            joinShowPage.visibility = View.VISIBLE
            joinByCafeteriaShowPage.visibility = View.GONE

            UiUtils.setOnClick(joinBtn) { showJoinPage() }

            UiUtils.setOnClick(registerView) { showRegisterConfirmDialog() }

            UiUtils.setOnClick(actionBtn) { showJoinPage() }

            emailGoBtn.setImageDrawable(DrawableUtils.getDrawable(emailGoBtn.context, R.drawable.ic_onboarding_go_selector))
            UiUtils.setOnClick(emailGoBtn) { sendVerifyCode(true, null) }

            UiUtils.setOnClick(joinByMobileBtn) { showJoinPage() }

            UiUtils.setOnClick(joinByEmailBtn) {
                state = AccountField.EMAIL
                PageTransition.forward(joinShowPage, emailPage, emailView.inputView, bottomInset)
            }

            // Read only in the non-cafeteria branch, so in cafeteria mode restrictionList stays
            // uninitialized and hasEmailRestriction stays false.
            restrictionList = qrCodeData.emailSuffixRestrictions

            if (JoinMode.RegisterAndJoin == joinType) {
                titleView.text = getString(R.string.join_company_by_qrcode)
                joinBtn.visibility = View.VISIBLE
                // hides the register, action and limit tip views
                DisplayUtils.setVisible(false, registerView, actionBtn, limitTipView)
            } else {
                joinBtn.visibility = View.GONE
                actionBtn.visibility = View.VISIBLE
                // The pickup address is shown only when both parts are non-blank; otherwise the
                // view keeps its layout visibility.
                if (StringUtils.isNotBlankString(qrCodeData.address) && StringUtils.isNotBlankString(qrCodeData.pickupLocation)) {
                    addressView.visibility = View.VISIBLE
                    addressView.text = getString(R.string.pick_up_address_format, qrCodeData.address, qrCodeData.pickupLocation)
                }
                // For an account that has already joined, the action button stays disabled and
                // only the register option is offered.
                if (qrCodeData.isHasJoined) {
                    titleView.text = getString(R.string.join_company_title)
                    actionBtn.text = getString(R.string.action_switch)
                    actionBtn.isEnabled = false
                    registerView.visibility = View.VISIBLE
                } else {
                    actionBtn.isEnabled = true
                    // The double-bang assumes a current account exists whenever this mode is
                    // opened without a prior join.
                    val account: UserAccount = AccountSession.getInstance(baseActivity).getCurrentAccount()!!
                    // without restrictions any account may join; otherwise the email suffix must be listed
                    isEmailRestricted = if (CollectionUtils.isEmpty(restrictionList)) {
                        true
                    } else if (StringUtils.isNotEmpty(account.email)) {
                        val email: String = account.email
                        restrictionList.contains(email.split("@")[1])
                    } else {
                        false
                    }
                    if (isEmailRestricted) {
                        titleView.text = getString(R.string.join_company_title)
                        actionBtn.text = getString(R.string.join_to_company)
                        limitTipView.visibility = View.GONE
                        registerView.visibility = View.VISIBLE
                    } else {
                        titleView.text = getString(R.string.join_company_by_qrcode)
                        actionBtn.text = getString(R.string.join_and_register)
                        limitTipView.visibility = View.VISIBLE
                        registerView.visibility = View.GONE
                    }
                }
            }

            groupView.text = qrCodeData.name
            val corps: String = DataUtils.joinCorpLabels(qrCodeData.corps)
            val name: String = qrCodeData.name
            // Removes every occurrence of the group name from the joined labels. For example,
            // labels "X Y" with the name "X" leave " Y".
            val corpDesc = corps.replace(name, "", false)
            labelView.text = getString(R.string.join_company_certifiable_label, corpDesc)

            // Decides between the email-only hint and offering the mobile button; showJoinPage
            // also reads this flag.
            hasEmailRestriction = CollectionUtils.isNotEmpty(restrictionList)
            if (hasEmailRestriction) {
                almeTroView.visibility = View.VISIBLE
            } else {
                joinByMobileBtn.visibility = View.VISIBLE
                almeTroView.visibility = View.GONE
            }

            // The email go button is enabled only while the email view reports its check indicator
            // as visible.
            emailView.setCheckVisible { checkVisible: Int -> emailGoBtn.isEnabled = checkVisible == View.VISIBLE }
            // Passes the restriction flag and suffix list to the email view.
            emailView.setupData(hasEmailRestriction, restrictionList, 0, false)
        }

        codeBackBtn.setImageDrawable(DrawableUtils.getDrawable(codeBackBtn.context, R.drawable.ic_onboarding_back_selector))
        UiUtils.setOnClick(codeBackBtn) { backFromCode() }

        // The go button moves to the password page without checking the code; the code is sent
        // later with the password in submitRegister.
        UiUtils.setOnClick(codeGoBtn) {
            state = AccountField.PASSWORD
            PageTransition.forward(codePage, passwordPage, passwordView, bottomInset)
        }

        // Keeps the mobile go button disabled while the number field is empty.
        val mobileChangeObs = EditTextObservable.textChanges(mobileView)
        val onMobileChanged: (CharSequence) -> Unit = { text -> mobileGoBtn.isEnabled = text.isNotEmpty() }
        mobileChangeObs.subscribe(onMobileChanged)

        mobileGoBtn.setImageDrawable(DrawableUtils.getDrawable(mobileGoBtn.context, R.drawable.ic_onboarding_go_selector))
        UiUtils.setOnClick(mobileGoBtn) { sendVerifyCode(false, null) }

        passwordBackBtn.setImageDrawable(DrawableUtils.getDrawable(passwordBackBtn.context, R.drawable.ic_onboarding_back_selector))
        UiUtils.setOnClick(passwordBackBtn) { showPasswordPage() }

        // The password page's go button is the only trigger for registration; it posts the
        // collected credentials.
        UiUtils.setOnClick(passwordGoBtn) { submitRegister() }
    }
}
