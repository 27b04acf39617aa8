/*
 * Runs a join-and-register flow inside one fragment. It moves from an intro page (or a cafeteria
 * intro) to a mobile or email entry page, then to a verification-code page, a password page and a
 * success page. createCustomView inflates the layout and assigns binding, bindViews copies the
 * child widgets into fields, and onViewCreated reads the QR code data and join type from the
 * arguments to choose the intro and wire every control. joinState records the current page:
 * showLoadingState and showIdleState use it to pick which controls to swap, and the back methods
 * reset it. requestVerifyCode and submitRegistration subscribe observers that are handed this
 * fragment, and onJoinSuccess passes the token to whichever of the main activity and the listener
 * is set.
 */
package app.join

import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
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
import app.binding.ThreeViewBinding
import app.click.ToolbarClickListener
import app.bill.convert.CommonUtils as AlertDialogBuilder
import app.di.AccountSession
import app.di.BaseLayoutFragment
import app.di.JoinMode as JoinType
import app.databinding.EmailPageBinding
import app.groups.ui.SwitchAction
import app.layout.JoinBinding
import app.model.NameEvent
import app.databinding.NavButtonsBinding
import app.orders.view.DialogClickListener
import app.pages.FourViewBinding
import app.rx.CallbackObserver
import app.databinding.JoinShowBinding
import app.toolbar.ToolbarBinding
import app.ui5.ApiClient
import app.ui5.CollectionUtils2
import app.ui5.PageTransition
import app.ui5.ViewFinder
import app.ui6.EditTextObservable
import app.ui6.HashUtils
import app.util3.DisplayUtils
import app.holder.TaggedHolder as VerifyCodeObserver
import io.reactivex.SingleObserver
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
import com.lorrara.android.common.utils.CommonUtils
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.CompleteView
import com.lorrara.android.common.views.EmailView
import com.lorrara.android.common.views.PasswordView
import com.lorrara.android.common.views.VerifyCodeView
import com.lorrara.android.home.MainActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.sentry.clientreport.MultiRoleAdapter

class JoinFragment : BaseLayoutFragment() {

    lateinit var actionBtn: TextView
    lateinit var binding: JoinBinding
    /**
     * Filled from the QR code id only for the cafeteria join type, and put into the success
     * wrapper only for that type.
     */
    var cafeteriaId: String = ""
    lateinit var cafeteriaView: TextView
    lateinit var centerLineSpace: Space
    lateinit var codeBackBtn: ImageView
    lateinit var codeGoBtn: ImageView
    lateinit var codePage: RelativeLayout
    lateinit var codeProgressView: ImageView
    lateinit var codeView: VerifyCodeView
    /**
     * Starts true, so syncConfirmPassword does nothing until this is set to false.
     */
    var confirmPasswordEnabled: Boolean = true
    lateinit var completeTextView: TextView
    lateinit var completeView: CompleteView
    lateinit var confirmPasswordView: PasswordView
    /**
     * Despite its name, onViewCreated stores the screen width in pixels here, and every
     * PageTransition call receives it.
     */
    var density: Float = 0f
    lateinit var emailGoBtn: ImageView
    /**
     * Holds the last drawable started by showLoadingState so that showIdleState can stop it; it is
     * not cleared afterwards, so it may still point at an earlier page's drawable.
     */
    var loadingAnimation: Animatable? = null
    lateinit var almeTroView: TextView
    lateinit var emailView: EmailView
    lateinit var groupView: TextView
    /**
     * True when the QR code lists email suffixes; showInitialPage then opens the email page
     * instead of the mobile page.
     */
    var hasEmailRestriction: Boolean = false
    var isAccountRestricted: Boolean = false
    /**
     * Set when a fresh code request starts from an entry page; while it is true, the CODE branches
     * of showLoadingState and showIdleState leave the code page's buttons untouched.
     */
    var isCodeLoading: Boolean = false
    /**
     * Chooses email or mobile as the account source for the code request and the credential
     * request, and the page that backFromCodePage returns to.
     */
    var isEmailMode: Boolean = false
    var isFirstAttempt: Boolean = true
    var isJoinByCafeteria: Boolean = false
    lateinit var joinBtn: ImageView
    lateinit var joinLoadingView: ImageView
    /**
     * Names the page currently on screen; every forward or backward transition in this class
     * reassigns it before sliding.
     */
    var joinState: AccountField = AccountField.JOIN_SHOW
    var joinType: JoinType = JoinType.Join
    lateinit var labelView: TextView
    lateinit var limitTipView: TextView
    /**
     * When set, receives the success wrapper through handleRegisterAndJoin(true, ...) and later
     * the finish signal through handleRegisterAndJoin(false, null).
     */
    var mainActivity: MainActivity? = null
    /** A host other than the home screen (the legacy login screen) that hears of the join. */
    var joinListener: JoinListener? = null
    lateinit var mobileGoBtn: ImageView
    lateinit var mobilePage: RelativeLayout
    lateinit var mobileView: EditText
    /**
     * Copied as is into each success wrapper built by onJoinSuccess.
     */
    var needSwitchAccount: Boolean = false
    lateinit var passwordBackBtn: ImageView
    lateinit var passwordGoBtn: ImageView
    lateinit var passwordPage: RelativeLayout
    lateinit var passwordProgressView: ImageView
    lateinit var passwordView: PasswordView
    /**
     * Read from the arguments in onViewCreated; supplies the group texts, the email suffix list,
     * and the customer id and reference token sent on registration.
     */
    lateinit var qrCodeData: QRCodeData
    lateinit var registerView: TextView
    /**
     * Allowed email domains; assigned only on the non-cafeteria path of onViewCreated.
     */
    lateinit var restrictionList: List<String>
    lateinit var successPage: RelativeLayout
    lateinit var titleView: TextView
    /**
     * Copied as is into each success wrapper built by onJoinSuccess.
     */
    var addMemberSuccess: Boolean = false
    lateinit var addressView: TextView
    lateinit var emailPage: RelativeLayout
    lateinit var joinByCafeteriaBtn: ImageView
    lateinit var joinByCafeteriaShowPage: LinearLayout
    lateinit var joinByEmailBtn: TextView
    lateinit var joinByMobileBtn: TextView
    lateinit var joinShowPage: LinearLayout

    /**
     * Needs binding to be assigned already by createCustomView. Several pages come through generic
     * bindings whose first to fourth views map to different widgets on each page, so each cast
     * must match that page's layout or it throws ClassCastException.
     */
    override fun bindViews(view: View) {
        val toolbar = binding.toolbar as ToolbarBinding
        (toolbar.dividerView as View).setBackgroundColor(0)
        (toolbar.toolbarLayout as RelativeLayout).setBackgroundColor(0)
        val backBtn = toolbar.backBtn as ImageView
        backBtn.setImageResource(2131231438)
        backBtn.setOnClickListener(ToolbarClickListener(toolbar, 25))
        val joinShow = binding.joinShowPage as JoinShowBinding
        joinShowPage = joinShow.root as LinearLayout
        val mobile = binding.mobilePage as FourViewBinding
        mobilePage = mobile.thirdView as RelativeLayout
        val email = binding.emailPage as EmailPageBinding
        emailPage = email.emailPage as RelativeLayout
        val cafeteriaShow = binding.cafeteriaShowPage as ThreeViewBinding
        joinByCafeteriaShowPage = cafeteriaShow.thirdView as LinearLayout
        joinByEmailBtn = mobile.firstView as TextView
        cafeteriaView = cafeteriaShow.firstView as TextView
        joinBtn = joinShow.joinBtn as ImageView
        registerView = joinShow.registerView as TextView
        actionBtn = joinShow.actionBtn as TextView
        emailGoBtn = email.emailGoBtn as ImageView
        joinByMobileBtn = email.joinByMobileBtn as TextView
        joinByCafeteriaBtn = cafeteriaShow.secondView as ImageView
        titleView = joinShow.titleView as TextView
        limitTipView = joinShow.limitTipView as TextView
        addressView = joinShow.addressView as TextView
        groupView = joinShow.groupView as TextView
        labelView = joinShow.labelView as TextView
        almeTroView = email.almeTroView as TextView
        emailView = email.emailView as EmailView
        val code = binding.codePage as ThreeViewBinding
        // The code page's navigation row has its own back, go and progress views, taken out below.
        val codeNav = code.thirdView as NavButtonsBinding
        codeBackBtn = codeNav.backBtn
        codeGoBtn = codeNav.goBtn
        mobileView = mobile.fourthView as EditText
        codeView = code.secondView as VerifyCodeView
        mobileGoBtn = mobile.secondView as ImageView
        val password = binding.passwordPage as FourViewBinding
        // The password page has the same navigation row layout, with its own back, go and progress
        // views.
        val passwordNav = password.secondView as NavButtonsBinding
        passwordBackBtn = passwordNav.backBtn
        passwordGoBtn = passwordNav.goBtn
        passwordView = password.fourthView as PasswordView
        confirmPasswordView = password.firstView as PasswordView
        val success = binding.successPage as FourViewBinding
        successPage = success.fourthView as RelativeLayout
        centerLineSpace = success.firstView as Space
        completeView = success.thirdView as CompleteView
        completeTextView = success.secondView as TextView
        passwordPage = password.thirdView as RelativeLayout
        codePage = code.firstView as RelativeLayout
        codeProgressView = codeNav.progressView
        passwordProgressView = passwordNav.progressView
        joinLoadingView = joinShow.joinLoadingView as ImageView
    }

    /**
     * Inflates the layout without attaching it and looks up each included page in a fixed order.
     * missingViewId is moved forward before each lookup, so when one returns null the exception
     * names that view. For example, if the toolbar and cafeteria page are found but the code page
     * is not, the nesting falls through while missingViewId still holds the code page's id.
     */
    override fun createCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view: View = inflater.inflate(
            R.layout.fragment_join_account, container, false
        )
        var missingViewId = 2131362401
        val toolbarView: View? = ViewFinder.findChildViewById(2131362401, view)
        if (toolbarView != null) {
            val toolbar = ToolbarBinding.bind(toolbarView)
            missingViewId = 2131362402
            val cafeteriaShowView: View? = ViewFinder.findChildViewById(2131362402, view)
            if (cafeteriaShowView != null) {
                val cafeteriaShow = ThreeViewBinding.bindCafeteriaShow(cafeteriaShowView)
                missingViewId = 2131362403
                val codePageView: View? = ViewFinder.findChildViewById(2131362403, view)
                if (codePageView != null) {
                    val codePageBinding = ThreeViewBinding.bindCodePage(codePageView)
                    missingViewId = 2131362404
                    val successPageView: View? = ViewFinder.findChildViewById(2131362404, view)
                    if (successPageView != null) {
                        val successPageBinding = FourViewBinding.bindSuccessPage(successPageView)
                        missingViewId = 2131362405
                        val emailPageView: View? = ViewFinder.findChildViewById(2131362405, view)
                        if (emailPageView != null) {
                            val emailPageBinding = EmailPageBinding.bind(emailPageView)
                            missingViewId = 2131362406
                            val mobilePageView: View? = ViewFinder.findChildViewById(2131362406, view)
                            if (mobilePageView != null) {
                                val mobilePageBinding = FourViewBinding.bindMobilePage(mobilePageView)
                                missingViewId = 2131362407
                                val passwordPageView: View? =
                                    ViewFinder.findChildViewById(2131362407, view)
                                if (passwordPageView != null) {
                                    val passwordPageBinding =
                                        FourViewBinding.bindPasswordPage(passwordPageView)
                                    missingViewId = 2131362408
                                    val joinShowView: View? =
                                        ViewFinder.findChildViewById(2131362408, view)
                                    if (joinShowView != null) {
                                        val joinShowBinding = JoinShowBinding.bind(joinShowView)
                                        // Reached only when all eight child views exist; this
                                        // assignment is what bindViews later reads.
                                        binding = JoinBinding(
                                            view as LinearLayout,
                                            toolbar,
                                            cafeteriaShow,
                                            codePageBinding,
                                            successPageBinding,
                                            emailPageBinding,
                                            mobilePageBinding,
                                            passwordPageBinding,
                                            joinShowBinding,
                                            7
                                        )
                                        return view
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        val missingId: String = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_join_account
    }

    /**
     * Goes back to the entry page that sent the code, chosen by isEmailMode, and resets joinState
     * so the loading and idle methods target that page's go button.
     */
    fun backFromCodePage() {
        if (isEmailMode) {
            joinState = AccountField.EMAIL
            PageTransition.backward(codePage, emailPage, emailView.inputView, density)
        } else {
            joinState = AccountField.MOBILE
            PageTransition.backward(codePage, mobilePage, mobileView, density)
        }
    }

    /**
     * Also clears the typed password, so coming forward again starts with an empty field.
     */
    fun backFromPasswordPage() {
        joinState = AccountField.CODE
        PageTransition.backward(passwordPage, codePage, codeView.inputView, density)
        passwordView.passwordInputView.setText("")
    }

    /**
     * Builds a separate success wrapper for each receiver that is set, with the token, join type,
     * switch flag and add-member flag. The cafeteria id is added only for
     * RegisterAndJoinByCafeteria. Either receiver may be null and is then skipped. After that, the
     * password page is swapped for the success page and its animation plays.
     */
    fun onJoinSuccess(oAuthToken: OAuthToken) {
        mainActivity?.run {
            val data2 = RegisterAndJoinSuccessWrapper()
            data2.setOAuthToken(oAuthToken)
            data2.setType(joinType)
            data2.setNeedSwitchAccount(needSwitchAccount)
            data2.setAddMemberSuccess(addMemberSuccess)
            if (joinType == JoinType.RegisterAndJoinByCafeteria) {
                data2.setCid(cafeteriaId)
            }
            handleRegisterAndJoin(true, data2)
        }
        joinListener?.onRegisterAndJoinSuccess(RegisterAndJoinSuccessWrapper().also {
            it.setOAuthToken(oAuthToken)
            it.setType(joinType)
            it.setNeedSwitchAccount(needSwitchAccount)
            it.setAddMemberSuccess(addMemberSuccess)
            if (joinType == JoinType.RegisterAndJoinByCafeteria) it.setCid(cafeteriaId)
        })

        successPage.visibility = View.VISIBLE
        passwordPage.visibility = View.GONE
        showSuccessPage()
    }

    /**
     * Asks for a REGISTER verification code for the typed email or mobile number. On the code page
     * this is a resend, so the code view only shows that it is sending. From an entry page, a
     * still-running countdown for the same account skips the request and just opens the code page.
     * Otherwise the input is reset, isCodeLoading is set and the entry page's button shows
     * progress. onActivityResult passes the captcha it received as verify.
     */
    fun requestVerifyCode(isEmail: Boolean, verify: Captcha?) {
        isEmailMode = isEmail
        var userAccount: String =
            if (isEmail) emailView.inputEmail else mobileView.text.toString()
        if (joinState === AccountField.CODE) {
            codeView.showSending()
        } else {
            val codeViewAccount: CharSequence? = codeView.preAccount
            // Example: a countdown is running for one number and the user edits the number;
            // preAccount no longer matches, so a new code is requested even though the countdown
            // is still running.
            if (codeViewAccount != userAccount || !codeView.isCounting) {
                VerifyCodeView.resetInput(codeView)
                isCodeLoading = true
                showLoadingState()
            } else {
                showCodePage(isEmail)
                return
            }
        }
        // Stored before the request so the next call can compare accounts against it.
        codeView.preAccount = userAccount
        LorraraRequest.verifyCode(userAccount, isEmail, "REGISTER", verify)
            .subscribe(VerifyCodeObserver(this, isEmail, verify, 17) as SingleObserver<Any>)
    }

    /**
     * Slides from the email or mobile page to the code page. It then binds the code view's three
     * actions again, each wrapping this fragment; only the switch action also receives isEmail.
     */
    fun showCodePage(isEmail: Boolean) {
        joinState = AccountField.CODE
        if (isEmail) {
            PageTransition.forward(emailPage, codePage, codeView, density)
        } else {
            PageTransition.forward(mobilePage, codePage, codeView, density)
        }

        codeView.bindSendAction(
            isEmail,
            RegisterPageAction(this, 0),
            RegisterPageAction(this, 5),
            SwitchAction(this, isEmail, 6)
        )
    }

    /** The success page's done: the main page closes the join panel and starts over with the joined account. */
    fun finishJoin() {
        // Unlike onJoinSuccess, this passes false with no wrapper.
        mainActivity?.handleRegisterAndJoin(false, null)
        joinListener?.onJoinSuccess()
    }

    /** Hosted in a sliding panel by a screen other than the home screen, which [listener] tells of the join. */
    @Suppress("UNUSED_PARAMETER")
    fun setup(panel: SlidingUpPanelLayout, listener: JoinListener) {
        joinListener = listener
    }

    /**
     * Lets a host other than the main activity hear of the join: onJoinSuccess calls
     * onRegisterAndJoinSuccess with the wrapper, and finishJoin calls onJoinSuccess.
     */
    interface JoinListener {
        fun onRegisterAndJoinSuccess(registerAndJoinSuccessWrapper: RegisterAndJoinSuccessWrapper)
        fun onJoinSuccess()
    }

    /**
     * Sets the spacer's bottom margin to half the display height, plays the completion view's
     * animation and fades the caption in. Example: on a display 1920 pixels tall, the bottom
     * margin becomes 960.
     */
    fun showSuccessPage() {
        val size: Point = Point()
        (baseActivity.getSystemService("window") as WindowManager).defaultDisplay.getSize(size)
        var centerBottom: Int = size.y / 2
        var params: ViewGroup.MarginLayoutParams =
            centerLineSpace.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = centerBottom
        centerLineSpace.layoutParams = params
        completeView.playAnimation()
        completeTextView.text = getString(2131952393)
        // Fades from transparent to opaque over 400 ms after a 400 ms delay; fillAfter keeps the
        // text opaque once the fade ends.
        val anim2: AlphaAnimation = AlphaAnimation(0.0f, 1.0f)
        anim2.duration = 400L
        anim2.startOffset = 400L
        anim2.fillAfter = true
        completeTextView.animation = anim2
        anim2.start()
    }

    /**
     * Leaves the intro for the first entry page. The cafeteria path always goes from the cafeteria
     * intro to the mobile page. Otherwise a non-empty email suffix list forces the email page, and
     * with no list the mobile page opens.
     */
    fun showInitialPage() {
        if (isJoinByCafeteria) {
            joinState = AccountField.MOBILE
            PageTransition.forward(joinByCafeteriaShowPage, mobilePage, mobileView, density)
        } else if (hasEmailRestriction) {
            joinState = AccountField.EMAIL
            PageTransition.forward(joinShowPage, emailPage, emailView.inputView, density)
        } else {
            joinState = AccountField.MOBILE
            PageTransition.forward(joinShowPage, mobilePage, mobileView, density)
        }
    }

    /**
     * Swaps the current page's go control for a progress drawable, keeps that drawable in
     * loadingAnimation and starts it. A state with no branch is only logged, and the drawable
     * already held from earlier, if any, is started again.
     */
    fun showLoadingState() {
        when (joinState) {
            AccountField.CODE -> {
                // When isCodeLoading is true, the code page's buttons stay as they are and
                // loadingAnimation is not replaced.
                if (!isCodeLoading) {
                    codeBackBtn.visibility = View.GONE
                    codeGoBtn.visibility = View.GONE
                    codeProgressView.visibility = View.VISIBLE
                    // The drawable must implement Animatable, or the cast throws.
                    codeProgressView.getDrawable().let { drawable: Drawable ->
                        loadingAnimation = (drawable as Animatable)
                    }
                }
            }
            AccountField.EMAIL -> run {
                emailGoBtn.setImageResource(R.drawable.icon_loading_26)
                emailGoBtn.getDrawable().let { drawable: Drawable ->
                    loadingAnimation = (drawable as Animatable)
                }
            }
            AccountField.JOIN_SHOW -> run {
                // The action text is emptied so the loading view can show in its place;
                // showIdleState writes the text back.
                actionBtn.setText("")
                joinLoadingView.visibility = View.VISIBLE
                joinLoadingView.getDrawable().let { drawable: Drawable ->
                    loadingAnimation = (drawable as Animatable)
                }
            }
            AccountField.MOBILE -> run {
                mobileGoBtn.setImageResource(R.drawable.icon_loading_26)
                mobileGoBtn.getDrawable().let { drawable: Drawable ->
                    loadingAnimation = (drawable as Animatable)
                }
            }
            AccountField.PASSWORD -> {
                passwordBackBtn.visibility = View.GONE
                passwordGoBtn.visibility = View.GONE
                passwordProgressView.visibility = View.VISIBLE
                passwordProgressView.getDrawable().let { drawable: Drawable ->
                    loadingAnimation = (drawable as Animatable)
                }
            }
            else -> {
                LogUtils.logObject(joinState)
            }
        }

        loadingAnimation?.start()
    }

    /**
     * Stops the last started loading drawable, then puts back the current page's normal controls.
     * The email and mobile pages get their arrow icons again, the intro gets its action text, and
     * the code and password pages get back and go buttons in place of the progress view.
     */
    fun showIdleState() {
        loadingAnimation?.stop()
        when (joinState) {
            AccountField.CODE -> {
                if (!isCodeLoading) {
                    codeBackBtn.visibility = View.VISIBLE
                    codeGoBtn.visibility = View.VISIBLE
                    codeProgressView.visibility = View.GONE
                }
            }
            AccountField.EMAIL -> HashUtils.applyIcon(
                emailGoBtn,
                "getContext(...)",
                R.drawable.icon_arrow_26
            )
            AccountField.JOIN_SHOW -> run {
                actionBtn.setText(getString(2131952392))
                joinLoadingView.visibility = View.GONE
            }
            AccountField.MOBILE -> HashUtils.applyIcon(
                mobileGoBtn,
                "getContext(...)",
                R.drawable.icon_arrow_26
            )
            AccountField.PASSWORD -> {
                passwordBackBtn.visibility = View.VISIBLE
                passwordGoBtn.visibility = View.VISIBLE
                passwordProgressView.visibility = View.GONE
            }
            else -> {
                LogUtils.logObject(joinState)
            }
        }

    }

    /**
     * Shows loading first, which hides the password page's buttons while the request runs. It then
     * posts to /oauth/token with the entered code, the QR code's customer id and reference token,
     * the password and the account, flagged as email or mobile by isEmailMode. The result goes to
     * a ResultCallback that is given this fragment.
     */
    fun submitRegistration() {
        showLoadingState()
        var userAccount: String =
            if (isEmailMode) emailView.inputEmail else mobileView.text.toString()
        ApiClient.post<Any>(
            GeneralRequest(0, false), "/oauth/token",
            CredentialLoginRequest(
                codeView.getCode(),
                qrCodeData.customerId,
                qrCodeData.referenceToken,
                passwordView.password,
                userAccount,
                isEmailMode
            )
        ).subscribe(ResultCallback(this, 2) as SingleObserver<Any>)
    }

    /**
     * Runs only when confirmPasswordEnabled is false, checking the confirm field against the
     * current password.
     */
    fun syncConfirmPassword() {
        if (!confirmPasswordEnabled) {
            confirmPasswordView.verify(passwordView.password)
        }
    }

    /**
     * Only request code 1 is handled. RESULT_OK (-1) retries the code request in the current mode
     * with the returned captcha, RESULT_CANCELED (0) shows a toast, and any other result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == -1) {
                val captcha: Captcha = (if (data != null) data.getSerializableExtra("captcha") else null) as Captcha
                requestVerifyCode(isEmailMode, captcha)
            } else if (resultCode == 0) {
                showToast(2131952346)
            }
        }
    }

    /**
     * For an event whose name matches, steps back one page from the code or password page; from
     * any other page it calls startV4Main on the host, but only if the host is a MainActivity.
     */
    fun onEvent(event: NameEvent) {
        if (isNamed(event.name)) {
            if (joinState == AccountField.CODE) {
                backFromCodePage()
            } else if (joinState == AccountField.PASSWORD) {
                backFromPasswordPage()
            } else {
                (baseActivity as? MainActivity)?.startV4Main()
            }
        }
    }

    /**
     * Without arguments, the host's back action runs and setup stops there. Otherwise it reads the
     * QR code data and join type, then sets up either the cafeteria intro or the general intro
     * plus the email page. The code, mobile and password controls are wired on both paths.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments == null) {
            baseActivity.onBackPressed()
            return
        }
        setBackNavigation(true)
        density = DisplayUtils.getScreenWidth(baseActivity).toFloat()
        // Arguments were already checked above; the elvis return only gives a non-null type.
        val bundle: Bundle = arguments ?: return
        qrCodeData = bundle.getSerializable("QRCodeData") as QRCodeData
        joinType = bundle.getSerializable("JoinType") as JoinType
        isJoinByCafeteria = JoinType.RegisterAndJoinByCafeteria == joinType
        if (isJoinByCafeteria) {
            // Only the cafeteria type uses the QR code's id and name, and it hides the switch to
            // email.
            cafeteriaId = qrCodeData.getId().toString()
            LogUtils.logString(cafeteriaId)
            joinShowPage.visibility = View.GONE
            joinByCafeteriaShowPage.visibility = View.VISIBLE
            joinByEmailBtn.visibility = View.GONE
            cafeteriaView.text = qrCodeData.getName()
            // Each control gets a CommonResponse on this fragment with its own integer code.
            AlertDialogBuilder.postActionOnView(joinByCafeteriaBtn, CommonResponse(this, 5))
        } else {
            joinShowPage.visibility = View.VISIBLE
            joinByCafeteriaShowPage.visibility = View.GONE
            AlertDialogBuilder.postActionOnView(joinBtn, CommonResponse(this, 9))
            AlertDialogBuilder.postActionOnView(registerView, CommonResponse(this, 10))
            AlertDialogBuilder.postActionOnView(actionBtn, CommonResponse(this, 11))
            HashUtils.applyIcon(
                emailGoBtn,
                "getContext(...)",
                R.drawable.icon_arrow_26
            )
            AlertDialogBuilder.postActionOnView(emailGoBtn, CommonResponse(this, 0))
            AlertDialogBuilder.postActionOnView(joinByMobileBtn, CommonResponse(this, 1))
            AlertDialogBuilder.postActionOnView(joinByEmailBtn, CommonResponse(this, 2))
            restrictionList = qrCodeData.emailSuffixRestrictions
            // Plain RegisterAndJoin shows the join button and hides the register view, action
            // button and limit tip. Any other non-cafeteria type uses the action button, with
            // titles chosen below.
            if (JoinType.RegisterAndJoin == joinType) {
                titleView.text = getString(2131952997)
                joinBtn.visibility = View.VISIBLE
                DisplayUtils.setVisible(false, registerView, actionBtn, limitTipView)
            } else {
                joinBtn.visibility = View.GONE
                actionBtn.visibility = View.VISIBLE
                // The address line appears only when both the address and the pickup location are
                // non-empty.
                if (StringUtils.isNotEmpty(qrCodeData.address) && StringUtils.isNotEmpty(qrCodeData.pickupLocation)) {
                    addressView.visibility = View.VISIBLE
                    addressView.text =
                        getString(2131953260, qrCodeData.address, qrCodeData.pickupLocation)
                }
                // Already joined: the action button is disabled and the register view is shown.
                if (qrCodeData.isHasJoined) {
                    titleView.text = getString(2131952387)
                    actionBtn.text = getString(2131952395)
                    actionBtn.isEnabled = false
                    registerView.visibility = View.VISIBLE
                } else {
                    actionBtn.isEnabled = true
                    var userAccount: UserAccount =
                        AccountSession.getInstance(baseActivity).getUserAccount()!!
                    // True when the suffix list is empty, or when the signed-in email's domain is
                    // in the list; false for any other email and for a non-email account. Example:
                    // a list holding domain d gives true for an email ending in @d and false for
                    // one ending in @e.
                    isAccountRestricted = if (CollectionUtils2.isEmptyCollection(restrictionList)) {
                        true
                    } else if (StringUtils.isEmail(userAccount.email)) {
                        // split("@")[1] takes the text after the first @ up to any second @, and
                        // contains compares it with the list entries exactly.
                        restrictionList.contains(userAccount.email.split("@")[1])
                    } else {
                        false
                    }
                    if (isAccountRestricted) {
                        titleView.text = getString(2131952387)
                        actionBtn.text = getString(2131952392)
                        limitTipView.visibility = View.GONE
                        registerView.visibility = View.VISIBLE
                    } else {
                        titleView.text = getString(2131952997)
                        actionBtn.text = getString(2131953000)
                        limitTipView.visibility = View.VISIBLE
                        registerView.visibility = View.GONE
                    }
                }
            }
            groupView.text = qrCodeData.name
            // The corps labels are joined, and the group's own name is removed from them before
            // the text is formatted.
            labelView.text = getString(
                2131952201,
                com.lorrara.android.common.utils.DataUtils.joinCorpLabels(qrCodeData.corps).replace(qrCodeData.name, "", false)
            )
            // Also decides which page showInitialPage opens, and is passed with the list to the
            // email view.
            hasEmailRestriction =
                CollectionUtils2.isNotEmptyCollection(restrictionList)
            if (hasEmailRestriction) {
                almeTroView.visibility = View.VISIBLE
            } else {
                // Without restrictions, the email page offers a switch back to mobile entry.
                joinByMobileBtn.visibility = View.VISIBLE
                almeTroView.visibility = View.GONE
            }
            emailView.setCheckVisible(RegisterPageAction(this, 1))
            emailView.setupData(
                hasEmailRestriction,
                restrictionList,
                0,
                false
            )
        }
        // From here on the wiring is shared by both the cafeteria and general paths.
        HashUtils.applyIcon(
            codeBackBtn,
            "getContext(...)",
            R.drawable.icon_back_24
        )
        AlertDialogBuilder.postActionOnView(codeBackBtn, CommonResponse(this, 3))
        AlertDialogBuilder.postActionOnView(codeGoBtn, CommonResponse(this, 4))
        // Watches text changes in the mobile field through an observer that is given this
        // fragment.
        EditTextObservable.observe(mobileView)
            .subscribeWith(CallbackObserver(MultiRoleAdapter(this, 17)))
        HashUtils.applyIcon(
            mobileGoBtn,
            "getContext(...)",
            R.drawable.icon_arrow_26
        )
        AlertDialogBuilder.postActionOnView(mobileGoBtn, CommonResponse(this, 6))
        HashUtils.applyIcon(
            passwordBackBtn,
            "getContext(...)",
            R.drawable.icon_back_24
        )
        AlertDialogBuilder.postActionOnView(passwordBackBtn, CommonResponse(this, 7))
        AlertDialogBuilder.postActionOnView(passwordGoBtn, CommonResponse(this, 8))
    }

    /**
     * Builds a dialog on the fragment's activity with a message and two buttons. Only the positive
     * button has a listener, a DialogClickListener on the fragment; the negative button is passed
     * null.
     */
    companion object {
        @JvmStatic
        fun showConfirmDialog(fragment: JoinFragment) {
            var builder =
                app.dialog.Dialogs.builder(fragment.baseActivity)
            builder.setMessage(2131953005)
            builder.setPositiveButton(2131952321, DialogClickListener(fragment, 5))
            builder.setNegativeButton(2131951909, null)
            builder.show()
        }
    }
}
