/*
 * Runs a staged login screen: an account page, then a password or verify-code page, with
 * reset-password and join sheets that slide up over the form. The account button's listener stores
 * the trimmed account and its type and slides to the password page. Each go button calls login,
 * which shows the progress view for currentPage, queues a token request and, once a minimum
 * display time has passed, hands the result to onLogin or handleError. currentPage is the shared
 * state that decides which views the progress methods toggle, what back does and which layout
 * slides back. After a reset or a register-and-join, timed Runnables show a loading page and then
 * log in by themselves, and onLoginSuccess saves the token, opens MainActivity and finishes.
 */
package com.lorrara.android.account

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.join.JoinFragment
import com.extensions.android.ui.views.BillUtils
import com.lorrara.android.R
import com.lorrara.android.common.BaseActivity
import app.di.AccountSession
import app.di.JoinMode as JoinType
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.views.SimpleAnimatorListener
import com.lorrara.android.common.api.core.ApiCallback
import com.lorrara.android.common.api.core.ApiError
import app.dispatch2.ApiException
import com.lorrara.android.common.api.requests.AccountRequests
import com.lorrara.android.common.api.requests.OAuthTokenObject
import com.lorrara.android.common.beans.Captcha
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.beans.QRCodeData as QrCodeData
import com.lorrara.android.common.beans.RegisterAndJoinSuccessWrapper
import com.lorrara.android.common.events.AccountSelectedEvent
import com.lorrara.android.common.events.LoginSuccessEvent
import com.lorrara.android.common.events.OpenRegisterAndJoinByCafeteriaEvent
import com.lorrara.android.common.events.OpenRegisterAndJoinEvent
import com.lorrara.android.common.listeners.SimpleTextWatcher
import com.lorrara.android.common.utils.LoginPage
import com.lorrara.android.common.utils.RichTextUtils
import com.lorrara.android.common.utils.StatsUtils
import com.lorrara.android.common.utils.ToastHelper as Toasts
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.MenuBottomSheetDialog
import com.lorrara.android.graphics.ImageUtil
import com.lorrara.android.home.MainActivity
import com.lorrara.android.scan.ScanFragment
import com.lorrara.android.ui.display.DensityUtil
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.DanceView
import com.lorrara.android.common.views.VerifyCodeView
import com.lorrara.android.common.views.ZBackLayout

class LoginActivity : BaseActivity(), MenuBottomSheetDialog.OnIntItemClickListener,
    ResetPasswordFragment.OnResetSuccessListener, JoinFragment.JoinListener {

    /**
     * Account taken from the trimmed field when the account button is tapped, or the account a
     * reset returns; login, sendCode and the reset menu read this copy, not the live field.
     */
    private var username: String = ""
    /**
     * Kept equal to the password field by checkPasswordStatus and dismissProgressDialog, or set to
     * the new password after a reset.
     */
    private var password: String = ""
    /**
     * True while the error bar fades out, so further hide calls return at once; cleared when the
     * fade ends.
     */
    private var isHiding = false
    /**
     * "username" for an email account, "mobile" for any other, and null again on the account page;
     * handleError chooses a message by it.
     */
    private var usernameType: String? = null
    /**
     * Field text at the previous edit, so checkPasswordStatus can tell a switch between empty and
     * non-empty from an ordinary edit.
     */
    private var lastPasswordText: String? = null
    /**
     * Page on show; chooses the progress views, the back behaviour and which layout
     * switchBack2UserLayout slides away.
     */
    private var currentPage = LoginPage.USER
    /**
     * Wall-clock millis of the last showProgressDialog call; dismissProgressDialogWithDelay
     * measures the minimum display time from it.
     */
    private var lastProgressTime = 0L
    /**
     * True while a verify-code request is in flight, so dismissProgressDialog on the code page
     * leaves its back and go buttons hidden.
     */
    private var sendCodeRequest = false
    /**
     * Animated drawable of the indicator most recently shown; started by showProgressDialog and
     * stopped by dismissProgressDialog.
     */
    private var progressAnimation: Animatable? = null
    /**
     * Set once a reset finishes; login then holds progress for 1200 ms and, on invalid_grant,
     * returns to the account page first.
     */
    private var isResetSuccess = false
    private var isSoftInputVisible = false
    /**
     * When true the password page shows the code button, and the two reset options prefill the
     * account the opposite way round.
     */
    private var isAccountFixed = false
    /**
     * Passed on to MainActivity by onLoginSuccess after a register-and-join.
     */
    private var registerAndJoinWrapper: RegisterAndJoinSuccessWrapper? = null
    /**
     * Token from the register-and-join result; RegisterJoinDanceAction logs in with it.
     */
    private var oAuthToken: OAuthToken? = null
    /**
     * Suppresses the login toast in onLoginSuccess.
     */
    private var isRegisterAndJoinSuccess = false
    /**
     * Screen density, read once in onCreate and handed to every slide animation.
     */
    private var density = 0F
    private var scanFragment : ScanFragment? = null
    private var isTempFragmentShown = false

    // The layout's views (what the Kotlin synthetic import stood for), looked up on first use.
    private val rootView: View by lazy { findViewById<View>(R.id.rootView)!! }
    private val contentContainer: ZBackLayout by lazy { findViewById<ZBackLayout>(R.id.contentContainer)!! }
    private val slidingLayout: SlidingUpPanelLayout by lazy { findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)!! }
    private val userLayout: View by lazy { findViewById<View>(R.id.userLayout)!! }
    private val userView: EditText by lazy { findViewById<EditText>(R.id.userView)!! }
    private val userActionBtn: ImageView by lazy { findViewById<ImageView>(R.id.userActionBtn)!! }
    private val scanAndRegisterView: View by lazy { findViewById<View>(R.id.scanAndRegisterView)!! }
    private val passwordLayout: View by lazy { findViewById<View>(R.id.passwordLayout)!! }
    private val passwordView: EditText by lazy { findViewById<EditText>(R.id.passwordView)!! }
    private val passwordBackBtn: ImageView by lazy { findViewById<ImageView>(R.id.passwordBackBtn)!! }
    private val passwordGoBtn: View by lazy { findViewById<View>(R.id.passwordGoBtn)!! }
    private val passwordProgressView: ImageView by lazy { findViewById<ImageView>(R.id.passwordProgressView)!! }
    private val codeBtn: View by lazy { findViewById<View>(R.id.codeBtn)!! }
    private val findBtn: View by lazy { findViewById<View>(R.id.findBtn)!! }
    private val codeLayout: View by lazy { findViewById<View>(R.id.codeLayout)!! }
    private val codeView: VerifyCodeView by lazy { findViewById<VerifyCodeView>(R.id.codeView)!! }
    private val codeBackBtn: ImageView by lazy { findViewById<ImageView>(R.id.codeBackBtn)!! }
    private val codeGoBtn: View by lazy { findViewById<View>(R.id.codeGoBtn)!! }
    private val codeProgressView: ImageView by lazy { findViewById<ImageView>(R.id.codeProgressView)!! }
    private val pwdBtn: View by lazy { findViewById<View>(R.id.pwdBtn)!! }
    private val codeFindBtn: View by lazy { findViewById<View>(R.id.codeFindBtn)!! }
    private val errorLayout: View by lazy { findViewById<View>(R.id.errorLayout)!! }
    private val errorView: TextView by lazy { findViewById<TextView>(R.id.errorView)!! }
    private val loadingLayout: View by lazy { findViewById<View>(R.id.loadingLayout)!! }
    private val danceView: DanceView by lazy { findViewById<DanceView>(R.id.danceView)!! }
    private val loadingTipView: View by lazy { findViewById<View>(R.id.loadingTipView)!! }
    private val tempFragmentContainer: View by lazy { findViewById<View>(R.id.tempFragmentContainer)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558438)
        // The one-tab page shares this layout id and leaves the login views hidden.
        rootView.visibility = View.VISIBLE
        // Density is read and the keyboard listener registered before any click handler can call
        // ensureHideSoftInputBefore.
        density = DensityUtil.getDensity(this)
        DensityUtil.dp2px(35f)
        detectSoftInput()

        // An "account" extra fills the field with the cursor at its end; the action button is
        // shown by hand, since the text watcher is only attached below and doesn't fire for this
        // text.
        intent?.getStringExtra("account")?.let {
            userView.setText(it)
            userView.setSelection(it.length)
            userActionBtn.visibility = View.VISIBLE
        }

        userView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                checkUserStatus()
            }
        })
        userActionBtn.setImageBitmap(ImageUtil.getBitmap(2131230923, userActionBtn.context))
        // The listener reads the account when tapped and moves to the password page.
        userActionBtn.setOnClickListener(UserActionClickListener(this))
        BillUtils.onClick(scanAndRegisterView) {
            openScanPage()
        }

        // Runs on every edit, so password and the go button stay in step with the field.
        passwordView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                checkPasswordStatus()
            }
        })

        with (passwordBackBtn) {
            setImageBitmap(ImageUtil.getBitmap(2131230922, context))
            BillUtils.onClick(this) {
                switchBack2UserLayout()
            }
        }

        BillUtils.onClick(passwordGoBtn) {
            // Uses the stored fields rather than reading the views again; password is current
            // through the watcher.
            login(username, password, usernameType)
        }

        with (codeBackBtn) {
            setImageBitmap(ImageUtil.getBitmap(2131230922, context))
            BillUtils.onClick(this) {
                switchBack2UserLayout()
            }
        }

        BillUtils.onClick(codeBtn) {
            // The page is switched before any send, so progress and error handling treat this as
            // the code page.
            currentPage = LoginPage.CODE
            codeLayout.visibility = View.VISIBLE
            codeLayout.translationX = 0f
            passwordLayout.visibility = View.GONE
            // A code already sent to the same account is reused
            if (codeView.preAccount != username || !codeView.isCodeSend()) {
                codeView.reset()
                codeView.preAccount = username
                codeLayout.postDelayed({
                    sendCode()
                }, 500)
            }
        }

        BillUtils.onClick(pwdBtn) {
            currentPage = LoginPage.PASSWORD
            passwordLayout.visibility = View.VISIBLE
            codeLayout.visibility = View.GONE
        }

        // The first two callbacks show or hide the go button, animating it with the back button
        // when asked; the last resends through sendCode with no captcha.
        codeView.setup(false, { animated: Boolean ->
            if (animated) {
                BillUtils.animateShow(codeGoBtn, codeBackBtn)
            } else {
                codeGoBtn.visibility = View.VISIBLE
            }
        }, { animated: Boolean ->
            if (animated) {
                BillUtils.animateHide(codeGoBtn, codeBackBtn)
            } else {
                codeGoBtn.visibility = View.GONE
            }
        }, {
            sendCode()
        })

        // The listener logs in with the typed code as the password.
        codeGoBtn.setOnClickListener(CodeGoClickListener(this))

        BillUtils.onClick(findBtn) {
            // Both find buttons wait for the keyboard to close before the bottom sheet opens.
            ensureHideSoftInputBefore {
                showPasswordFindDialog()
            }
        }

        BillUtils.onClick(codeFindBtn) {
            ensureHideSoftInputBefore {
                showPasswordFindDialog()
            }
        }

        setupSlidingUpPanelLayout()
    }

    private fun setupSlidingUpPanelLayout() {
        // The slide listener below feeds the sheet's offset to contentContainer.
        contentContainer.setColor(2131099693)
        slidingLayout.setAnchorPoint(0.01f)
        slidingLayout.addPanelSlideListener(LoginPanelSlideListener(this))
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Focus and keyboard are only requested once the enter transition has ended.
        userView.requestFocus()
        ViewUtils.showSoftInput(this)
    }

    override fun afterOnBackPressed(): Boolean {
        // Back goes in this order: an expanded sheet collapses, a password or code page returns to
        // the account page, and only on the account page does the base handling run.
        if (slidingLayout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            return true
        }
        if (LoginPage.PASSWORD == currentPage) {
            switchBack2UserLayout()
            return true
        }
        if (LoginPage.CODE == currentPage) {
            switchBack2UserLayout()
            return true
        }
        return super.afterOnBackPressed()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            // Enter drops focus from whichever view holds it.
            currentFocus?.clearFocus()
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch-down outside the focused field, it loses focus and the keyboard closes; a
        // field over 4 lines long is scrolled back to its start first.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            var view = currentFocus
            if (ViewUtils.isTouchOutside(view, ev)) {
                view = view as EditText
                if (view.lineCount > 4) {
                    view.setSelection(0)
                }
                view.clearFocus()
                ViewUtils.hideSoftInput(this, view)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 4 is the captcha page started by sendCode: OK resends the code with the returned
        // captcha and cancel shows a toast; other requests go to the base class.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                sendCode(data?.getSerializableExtra("captcha") as Captcha)
            } else if (resultCode == RESULT_CANCELED) {
                showToast(2131820811)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showProgressDialog() {
        // The time is recorded first for dismissProgressDialogWithDelay. Example: on the account
        // page the action button takes an animated image; on the password page back and go hide
        // and the spinner shows.
        lastProgressTime = System.currentTimeMillis()
        when (currentPage) {
            LoginPage.USER -> {
                with (userActionBtn) {
                    setImageResource(2131231155)
                    progressAnimation = drawable as Animatable
                }
            }
            LoginPage.PASSWORD -> {
                passwordBackBtn.visibility = View.GONE
                passwordGoBtn.visibility = View.GONE
                with (passwordProgressView) {
                    visibility = View.VISIBLE
                    progressAnimation = drawable as Animatable
                }
            }
            LoginPage.CODE -> {
                codeBackBtn.visibility = View.GONE
                codeGoBtn.visibility = View.GONE
                with (codeProgressView) {
                    visibility = View.VISIBLE
                    progressAnimation = drawable as Animatable
                }
            }
            LoginPage.REGISTER -> {
                // The register page has no progress indicator of its own
            }
            else -> {
                StatsUtils.log(currentPage)
                super.showProgressDialog()
            }
        }
        // Started after the branch so whichever drawable was picked runs.
        progressAnimation?.start()
    }

    override fun dismissProgressDialog() {
        // Stops the animation first, then restores the views for currentPage.
        progressAnimation?.stop()
        when (currentPage) {
            LoginPage.USER -> {
                userActionBtn.setImageBitmap(ImageUtil.getBitmap(2131230923, userActionBtn.context))
            }
            LoginPage.PASSWORD -> {
                passwordBackBtn.visibility = View.VISIBLE
                password = passwordView.text.toString()
                // Go comes back only if the field has text, matching checkPasswordStatus.
                passwordGoBtn.visibility = if (RichTextUtils.isNotEmpty(password)) View.VISIBLE else View.GONE
                passwordProgressView.visibility = View.GONE
            }
            LoginPage.CODE -> {
                // While a code send is running its buttons stay hidden; sendCode's callbacks
                // settle the code view itself.
                if (!sendCodeRequest) {
                    codeBackBtn.visibility = View.VISIBLE
                    codeGoBtn.visibility = View.VISIBLE
                    codeProgressView.visibility = View.GONE
                }
            }
            LoginPage.REGISTER -> {
                // The register page has no progress indicator of its own
            }
            else -> {
                StatsUtils.log(currentPage)
                super.dismissProgressDialog()
            }
        }
    }

    private fun checkUserStatus() {
        if (RichTextUtils.isEmpty(userView.text.toString())) {
            // INVISIBLE rather than GONE, so the button keeps its place in the layout.
            userActionBtn.visibility = View.INVISIBLE
        } else {
            userActionBtn.visibility = View.VISIBLE
        }
    }

    // The go button is animated only when the field switches between empty and non-empty
    private fun checkPasswordStatus() {
        // Example: "" to "a" animates go in; "a" to "ab" just keeps it visible; "a" to "" animates
        // it out; "" to "" keeps it gone.
        val isLastPasswordEmpty = TextUtils.isEmpty(lastPasswordText)
        password = passwordView.text.toString()
        if (TextUtils.isEmpty(password)) {
            if (isLastPasswordEmpty) {
                passwordGoBtn.visibility = View.GONE
            } else {
                BillUtils.animateHide(passwordGoBtn, passwordBackBtn)
            }
        } else {
            if (isLastPasswordEmpty) {
                BillUtils.animateShow(passwordGoBtn, passwordBackBtn)
            } else {
                passwordGoBtn.visibility = View.VISIBLE
            }
        }
        lastPasswordText = password
    }

    private fun showPasswordFindDialog() {
        val list = ArrayList<Int>()
        // onItemClick receives the same two ids back when an item is chosen.
        list.add(2131821093)
        list.add(2131821091)
        MenuBottomSheetDialog(this, list, this).show()
    }

    fun hideErrorLayout() {
        if (isHiding || errorLayout == null) {
            return
        }
        // Set before the 200 ms fade and cleared at its end, so taps during the fade are ignored.
        isHiding = true
        val view: View = errorLayout
        view.animate().alpha(0f).setDuration(200L).setListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                isHiding = false
            }
        }).start()
    }

    // Keeps the progress indicator up for at least delayMillis since it was shown
    fun dismissProgressDialogWithDelay(delayMillis: Long = 700L, realDo: () -> Unit) {
        // Example: shown at 1000, default 700, now 1300 gives 400 ms to wait; now 1695 gives 5,
        // under 10, so it runs at once.
        val delayMillisInternal = lastProgressTime + delayMillis - System.currentTimeMillis()
        StatsUtils.log(delayMillisInternal)
        if (delayMillisInternal < 10L) {
            dismissProgressDialog()
            realDo.invoke()
        } else {
            rootView.postDelayed({
                dismissProgressDialog()
                realDo.invoke()
            }, delayMillisInternal)
        }
    }

    private fun detectSoftInput() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            // Updated on every global layout: the keyboard counts as visible whenever the visible
            // frame's bottom differs from the root view's bottom.
            isSoftInputVisible = rect.bottom != rootView.rootView.bottom
        }
    }

    fun ensureHideSoftInputBefore (realDo: () -> Unit) {
        // With the keyboard up, ViewUtils closes it for codeView and the action runs 150 ms later
        // on the main thread; otherwise it runs now.
        if (isSoftInputVisible) {
            ViewUtils.hideSoftInput(this, codeView)
            codeView.postDelayed({
                realDo.invoke()
            }, 150)
        } else {
            realDo.invoke()
        }
    }

    fun handleError(usernameType: String?, error: ApiError) {
        fun getMessage(): String {
            // Example: invalid_request shows one string for "mobile" and another for "username" or
            // null; invalid_grant and any unknown code show the server's description.
            return when (error.error) {
                "invalid_grant" -> error.errorDescription
                "invalid_request" -> if ("mobile" == usernameType) getString(2131820947) else getString(2131821181)
                "invalid_user" -> getString(2131820750)
                else -> error.errorDescription
            }
        }

        val data = getMessage()
        showErrorLayout(data)
    }

    private fun showErrorLayout(message: String) {
        // Progress is dismissed first so the page's buttons come back under the bar; the bar fades
        // in over 200 ms and a tap on it fades it out.
        dismissProgressDialog()
        errorView.text = message
        val view: View = errorLayout
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(200L).setListener(ErrorLayoutShowListener(this)).start()
        errorLayout.setOnClickListener {
            hideErrorLayout()
        }
    }

    fun openSlidingUpFragment(fragment: JoinFragment) {
        // The sheet is made visible and the fragment placed, then expansion is posted to a later
        // main-thread turn.
        slidingLayout.visibility = View.VISIBLE
        fragment.setup(slidingLayout, this@LoginActivity)
        replaceFragmentInActivity(R.id.fragmentContainer, fragment)
        slidingLayout.post(JoinPanelOpenAction(this))
    }

    fun openSlidingUpFragment(fragment: ResetPasswordFragment) {
        // Same steps as the join version, but the fragment only receives the panel.
        slidingLayout.visibility = View.VISIBLE
        fragment.setSlidingUpPanelLayout(slidingLayout)
        replaceFragmentInActivity(R.id.fragmentContainer, fragment)
        slidingLayout.post(ResetPanelOpenAction(this))
    }

    fun onLoginSuccess(data: OAuthToken) {
        // The toast is skipped after a register-and-join.
        if (!isRegisterAndJoinSuccess) {
            Toasts.show(2131820847)
        }

        // The token is saved before MainActivity starts; a register-and-join wrapper goes with it
        // in the extras, keyed by its class's simple name.
        AccountSession.getInstance(MyApplication.getContext()).saveToken(data, false)
        val intent = Intent(this, MainActivity::class.java)
        val args = Bundle()
        registerAndJoinWrapper?.run {
            args.putSerializable(RegisterAndJoinSuccessWrapper::class.java.simpleName, this)
        }
        intent.putExtras(args)
        startActivity(intent)
        finish()
        // The transition override follows finish, and LoginSuccessEvent is posted last.
        overridePendingTransition(2130771980, 2130771981)
        postEvent(LoginSuccessEvent())
    }

    fun onLogin(data: OAuthToken) {
        // A token that needs a password reset shows a dialog: confirm opens the reset sheet,
        // cancel stays here without saving the token.
        if (data.isNeedResetPassword) {
            ViewUtils.hideSoftInput(this, currentFocus)
            val dialog = BillUtils.newDialogBuilder(this)
            dialog.setMessage(2131820827)
            dialog.setPositiveButton(2131820803, ResetPasswordDialogListener(this, data))
            dialog.setNegativeButton(2131820613, null)
            dialog.show()
        } else {
            onLoginSuccess(data)
        }
    }

    fun login(username: String, password: String, usernameType: String?) {
        // Progress is shown before the request is queued, so lastProgressTime marks its start.
        showProgressDialog()
        val apiCallback = object : ApiCallback() {
            override fun onError(error: ApiError) {
                // After a reset the indicator holds at least 1200 ms, otherwise 700 ms, before the
                // result is handled.
                if (isResetSuccess) {
                    dismissProgressDialogWithDelay(1200L) {
                        if ("invalid_grant" == error.error) {
                            // username here is the parameter: the account page comes back with it
                            // filled, the password cleared and the loading page stopped before the
                            // error shows.
                            switchBack2UserLayout()
                            userView.setText(username)
                            userView.setSelection(username.length)
                            passwordView.setText("")
                            danceView.stop()
                            loadingTipView.visibility = View.GONE
                        }
                        handleError(usernameType, error)
                    }
                } else {
                    dismissProgressDialogWithDelay {
                        handleError(usernameType, error)
                    }
                }
            }

            override fun onResult(result: Any?) {
                val token = result as OAuthToken
                if (isResetSuccess) {
                    dismissProgressDialogWithDelay(1200L) {
                        onLogin(token)
                    }
                } else {
                    dismissProgressDialogWithDelay {
                        onLogin(token)
                    }
                }
            }
        }
        val request = OAuthTokenObject.requestToken(username, password, usernameType, apiCallback)
        // Queued through addTask; the callbacks above handle the outcome.
        addTask(request)
    }

    override fun onItemClick(item: Int) {
        // Ids come from showPasswordFindDialog: the first opens reset with false and fills the
        // account only when fixed, the second with true and fills it only when not fixed and
        // RichTextUtils accepts it; any other id is just logged.
        when (item) {
            2131821093 -> {
                val data = if (isAccountFixed) {
                    username
                } else {
                    ""
                }
                openSlidingUpFragment(ResetPasswordFragment.newInstance(false, data, this))
            }
            2131821091 -> {
                val data = if (!isAccountFixed && RichTextUtils.isValidAccount(username)) {
                    username
                } else {
                    ""
                }
                openSlidingUpFragment(ResetPasswordFragment.newInstance(true, data, this))
            }
            else -> {
                StatsUtils.logMessage(item.toString())
            }
        }
    }

    fun switch2PasswordLayout() {
        // The code button shows only for a fixed account.
        ViewUtils.setVisible(isAccountFixed, codeBtn)
        // Slides the account page out and the password page in, then marks the page.
        BillUtils.slideForward(userLayout, passwordLayout, passwordView, density)
        currentPage = LoginPage.PASSWORD
    }

    override fun onResetSuccess(account: String, email: Boolean, password: String) {
        // Timeline: at 0 the loading page and dance start, at 2 s the tip appears, at 4 s the
        // loading page hides and login runs with the new credentials.
        loadingLayout.visibility = View.VISIBLE
        isResetSuccess = true
        username = account
        this.password = password
        loadingLayout.postDelayed(ResetLoadingAction(this), 2000)
        danceView.start()
        danceView.postDelayed(ResetDanceAction(this), 4000)

        // Set now, before the posted actions run on the main thread, so the 4 s login reads it.
        usernameType = if (email) {
            "username"
        } else {
            "mobile"
        }
    }

    fun switchBack2UserLayout() {
        if (currentPage == LoginPage.PASSWORD) {
            // Clearing the field runs the watcher, which empties password and lastPasswordText.
            BillUtils.slideBackward(passwordLayout, userLayout, userView, density)
            passwordView.setText("")
        }
        if (currentPage == LoginPage.CODE) {
            BillUtils.slideBackward(codeLayout, userLayout, userView, density)
        }
        currentPage = LoginPage.USER
        // The type is cleared on every return, whatever page was showing.
        usernameType = null
    }

    fun sendCode(captcha: Captcha? = null) {
        // Held until the request ends so dismissProgressDialog won't bring back the code page's
        // buttons.
        sendCodeRequest = true
        codeView.startLoading()
        AccountRequests.sendVerifyCode(username, false, "GENERAL_VERIFY", captcha).subscribe(object : SingleObserver<Boolean> {

            override fun onSubscribe(d: Disposable) {
                // Added to disposables so the subscription belongs to the activity.
                disposables.add(d)
            }

            override fun onSuccess(t: Boolean) {
                sendCodeRequest = false
                codeView.stopLoading()
                codeView.setupCodeSendStatusView(true)
            }

            override fun onError(e: Throwable) {
                codeView.stopLoading()
                codeView.setupCodeSendStatusView(false)
                sendCodeRequest = false
                // Only a first LIMITED error opens the captcha page; a retry that already carries
                // a captcha shows the error instead, so the loop runs at most once.
                if (captcha == null && e is ApiException && e.code == "LIMITED") {
                    startActivityForResult(Intent(this@LoginActivity, CaptchaActivity::class.java), 4)
                    overridePendingTransition(2130771988, 2130771983)
                } else {
                    toastException(e)
                }
            }
        })
    }

    private fun openScanPage() {
        // The fragment goes on the back stack, so back removes it before any page handling.
        isTempFragmentShown = true
        tempFragmentContainer.visibility = View.VISIBLE
        val fragment = ScanFragment.newInstance(false)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(ScanFragment::class.java.name)
        transaction.add(tempFragmentContainer.id, fragment)
        transaction.commit()
        scanFragment = fragment
    }

    fun onEvent(event: AccountSelectedEvent) {
        // A chosen account fills the field, and the sheet collapses, which also hides it through
        // the slide listener.
        userView.setText(event.account)
        userView.setSelection(event.account.length)
        slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    fun onEvent(event: OpenRegisterAndJoinEvent) {
        // Built through the fragment factory with the QR data, keyed by its class's simple name,
        // and "JoinType" set for a register-and-join.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, JoinFragment::class.java.name)
        val args = Bundle()
        args.putSerializable(QrCodeData::class.java.simpleName, event.qrCodeData)
        args.putSerializable("JoinType", JoinType.RegisterAndJoin)
        fragment.arguments = args
        openSlidingUpFragment(fragment as JoinFragment)
    }

    fun onEvent(event: OpenRegisterAndJoinByCafeteriaEvent) {
        // Differs from the handler above only in its join type.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, JoinFragment::class.java.name)
        val args = Bundle()
        args.putSerializable(QrCodeData::class.java.simpleName, event.qrCodeData)
        args.putSerializable("JoinType", JoinType.RegisterAndJoinByCafeteria)
        fragment.arguments = args
        openSlidingUpFragment(fragment as JoinFragment)
    }

    override fun onRegisterAndJoinSuccess(registerAndJoinSuccessWrapper: RegisterAndJoinSuccessWrapper) {
        // Same 2 s and 4 s timeline as a reset, but it ends in onLoginSuccess with the stored
        // token, with no token request.
        registerAndJoinWrapper = registerAndJoinSuccessWrapper
        isRegisterAndJoinSuccess = true
        oAuthToken = registerAndJoinSuccessWrapper.getOAuthToken()
        loadingLayout.visibility = View.VISIBLE
        loadingLayout.postDelayed(RegisterJoinLoadingAction(this), 2000)
        danceView.start()
        danceView.postDelayed(RegisterJoinDanceAction(this), 4000)
    }

    override fun onJoinSuccess() {
    }


    /** The account page's go: the typed account (an email address logs in as "username", any other as "mobile") goes on to the password page. */
    private class UserActionClickListener(private val activity: LoginActivity) : View.OnClickListener {
        override fun onClick(v: View) = with(activity) {
            // Trimmed, so spaces round the account don't change the email test or the request.
            username = userView.text.toString().trim()
            usernameType = if (StringUtils.isEmail(username)) "username" else "mobile"
            switch2PasswordLayout()
        }
    }

    /** The code page's go: logs in with the sent code in place of the password. */
    private class CodeGoClickListener(private val activity: LoginActivity) : View.OnClickListener {
        override fun onClick(v: View) = with(activity) {
            // The typed code stands in for the password; the type is the one set on the account
            // page.
            login(username, codeView.getCode(), usernameType)
        }
    }

    /** The sheet pushes the form back as it rises; collapsed, it goes away so the form takes taps again. */
    private class LoginPanelSlideListener(private val activity: LoginActivity) : SlidingUpPanelLayout.SimplePanelSlideListener() {
        override fun onPanelSlide(panel: View?, slideOffset: Float) {
            // Negative offsets are clamped to 0 before they reach contentContainer.
            activity.contentContainer.setSlideOffset(slideOffset.coerceAtLeast(0f))
        }

        override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                // Hiding the sheet once collapsed lets touches reach the form again.
                activity.slidingLayout.visibility = View.GONE
            }
        }
    }

    /** The error bar's fade-in: it stays up until it is tapped. */
    private class ErrorLayoutShowListener(private val activity: LoginActivity) : SimpleAnimatorListener()

    /** The join page opens: the sheet rises over the form. */
    private class JoinPanelOpenAction(private val activity: LoginActivity) : Runnable {
        override fun run() {
            activity.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
    }

    /** The reset page opens: the sheet rises over the form. */
    private class ResetPanelOpenAction(private val activity: LoginActivity) : Runnable {
        override fun run() {
            activity.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
    }

    /** The must-reset dialog's confirm: the reset page opens for the account. */
    private class ResetPasswordDialogListener(private val activity: LoginActivity, private val token: OAuthToken) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) = with(activity) {
            openSlidingUpFragment(ResetPasswordFragment.newInstance(StringUtils.isEmail(username), username, this))
        }
    }

    /** Two seconds after a reset, the loading page says it logs in. */
    private class ResetLoadingAction(private val activity: LoginActivity) : Runnable {
        override fun run() {
            activity.loadingTipView.visibility = View.VISIBLE
        }
    }

    /** Four seconds after a reset, the loading page gives way and the new password logs in. */
    private class ResetDanceAction(private val activity: LoginActivity) : Runnable {
        override fun run() = with(activity) {
            loadingLayout.visibility = View.GONE
            // Uses the account, password and type that onResetSuccess stored.
            login(username, password, usernameType)
        }
    }

    /** Two seconds after registering and joining, the loading page says it logs in. */
    private class RegisterJoinLoadingAction(private val activity: LoginActivity) : Runnable {
        override fun run() {
            activity.loadingTipView.visibility = View.VISIBLE
        }
    }

    /** Four seconds after registering and joining, the joined account's token logs in. */
    private class RegisterJoinDanceAction(private val activity: LoginActivity) : Runnable {
        override fun run() = with(activity) {
            // With no token stored, nothing happens.
            oAuthToken?.let { onLoginSuccess(it) } ?: Unit
        }
    }
}
