/*
 * Holds the system splash at launch and, for logged-in users whose session has a partner logo URL,
 * shows that logo before moving on. onCreate takes one of three paths. A logout launch unregisters
 * push and the notification token, then opens the v4 main screen. A logged-out user goes straight
 * to the v4 main screen. A logged-in user gets the logo loaded if needed and a check request
 * started. The Boolean fields are state shared with callback objects, and dispatchSplashEnd and
 * goToNextScreen read them to decide between animating, waiting or starting MainActivity, with
 * delays measured from startTime.
 */
package com.lorrara.android.home

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.ViewCompat
import app.binding.BillDetailBinding
import app.calendar2.CallbackRouter
import app.calendar2.WelcomeActivityTask
import app.calendar2.WelcomeInsetsListener
import app.compat.ClickListenerFactory
import app.di.AccountSession
import app.di.BaseActivity
import com.lorrara.android.common.WebViewFragment
import app.dispatch5.DelegatingAdapter
import app.insets.BaseObserver
import app.model.ExpandEvent
import app.model.WebPageEvent
import onetab.view.ViewActionTask
import app.orders.view.AnimatorEndListener
import app.pay.dialog.AnimatorCallbackListener
import app.pay.dialog.HideOnEndListener
import app.rating.ui.CubicBezierInterpolator
import app.rx.ConsumerSingleObserver
import app.ui5.checkForUpdate
import app.ui5.createSuffixFlowOnce
import app.ui6.PushConfigHelper
import com.bumptech.glide.Glide
import com.lorrara.android.R
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.RequestCallbacks
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.beans.WebPage
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.xiaomi.mipush.sdk.MiPushClient
import java.util.ArrayList

/**
 * 打开时的欢迎界面, 同时承载了合作方logo显示的功能
 **/
class WelcomeActivity : BaseActivity() {
    /**
     * Set in onCreate from the session's access token. goToNextScreen uses it to choose between
     * starting a main screen and only removing the splash.
     */
    var loggedIn = false
    /**
     * Never assigned in this class. dispatchSplashEnd and the logged-out branch of goToNextScreen
     * check it for null, but animateThirdLogoOut dereferences it directly.
     */
    var splashScreenViewProvider: SplashScreenViewProvider? = null
    /**
     * True when the logged-in session has a non-blank third logo URL. Only then is the stub
     * inflated into thirdLogoLayout, so that field may be read only when this is true.
     */
    var needShowThirdLogo = false
    var skipSplashRemove = false
    var anim2ThirdLogoEnd = false
    /**
     * Raised in onCreate before the check request. While it stays set, dispatchSplashEnd returns
     * without doing anything.
     */
    var updateChecking = false
    var thirdLogoRequired = false
    var regulationShown = false
    var thirdLogoSetup = false
    /**
     * Set by showPrivacyDialog, after which dispatchSplashEnd no longer acts.
     */
    var mainRequested = false
    /**
     * Guards against scheduling the logo-out animation twice. Once set, later dispatchSplashEnd
     * calls return early.
     */
    var splashEndPending = false
    var showPrivacyView = false
    lateinit var binding: BillDetailBinding
    var pendingExit = false

    /**
     * Taken when the instance is created. Delays subtract the time elapsed since then from fixed
     * minimums of 300 and 600 ms.
     */
    val startTime = System.currentTimeMillis()

    /**
     * -1 means unknown. Until it is positive, applyNavBarPadding queues views in
     * navBarInsetCallbacks instead of padding them.
     */
    var navBarHeight = -1
    val navBarInsetCallbacks = ArrayList<BaseObserver>()

    lateinit var fakeProgressDialog: RelativeLayout
    lateinit var parentView: RelativeLayout
    lateinit var thirdLogoViewStub: ViewStub
    lateinit var regulationViewStub: ViewStub
    lateinit var updateViewStub: ViewStub
    lateinit var selfView: FrameLayout
    /**
     * Assigned only in onCreate by inflating thirdLogoViewStub, so reading it when no logo is
     * needed throws.
     */
    lateinit var thirdLogoLayout: View
    /**
     * Not assigned in this class. dispatchSplashEnd and goToNextScreen use it, so it must be set
     * before they reach those branches.
     */
    lateinit var theThirdLogoView: View

    /**
     * Shows the overlay progress container; onCleanup hides it again.
     */
    override fun onPrepare() {
        fakeProgressDialog.visibility = View.VISIBLE
    }

    override fun onCleanup() {
        fakeProgressDialog.visibility = View.GONE
    }

    /**
     * Casts the binding's fields to their concrete view types. binding must already be inflated,
     * or the lateinit access throws.
     */
    override fun bindViews() {
        fakeProgressDialog = binding.progressContainer.target as RelativeLayout
        parentView = binding.parentView as RelativeLayout
        thirdLogoViewStub = binding.thirdLogoViewStub as ViewStub
        regulationViewStub = binding.regulationViewStub as ViewStub
        updateViewStub = binding.updateViewStub as ViewStub
        selfView = binding.selfView as FrameLayout
    }

    /**
     * Returns at once while the main screen is requested, the check is running, or a logo-out is
     * pending. With the logo set up, the privacy view or regulation shown, and a splash provider
     * present, the logo-out is scheduled at least 300 ms after startTime. At 120 ms elapsed the
     * delay is 180, so a WelcomeActivityTask is posted on theThirdLogoView. At 295 ms the delay is
     * 5, which is under 10, so animateThirdLogoOut runs immediately. Every other case calls
     * goToNextScreen.
     */
    fun dispatchSplashEnd() {
        if (mainRequested || updateChecking || splashEndPending) {
            return
        }
        LogUtils.logString("thirdLogoSetup=$thirdLogoSetup")
        LogUtils.logString("showPrivacyView=$showPrivacyView")
        if (thirdLogoSetup) {
            if ((showPrivacyView || regulationShown) && splashScreenViewProvider != null) {
                // Set before scheduling so that a repeat call during the delay returns early.
                splashEndPending = true
                val delay = 300 + startTime - System.currentTimeMillis()
                LogUtils.logObject(delay)
                if (delay < 10) {
                    animateThirdLogoOut()
                } else {
                    theThirdLogoView.postDelayed(WelcomeActivityTask(this, 1), delay)
                }
            } else {
                goToNextScreen()
            }
        } else {
            goToNextScreen()
        }
    }

    /**
     * Needs splashScreenViewProvider and theThirdLogoView set, or the access throws. The
     * splash fades out and its icon shrinks to 0.8. The logo then fades in to full size over 1200
     * ms after a 300 ms delay.
     */
    fun animateThirdLogoOut() {
        val splashView = splashScreenViewProvider!!.view
        val splashIcon = splashScreenViewProvider!!.iconView
        val thirdLogoView = theThirdLogoView
        val interpolator = CubicBezierInterpolator(0.0f, 0.0f, 0.58f)

        val splashAlpha = 0.0f
        // No duration is set for the splash fade, so it runs for the ViewPropertyAnimator default.
        splashView.animate()
            .alpha(splashAlpha)
            .setInterpolator(interpolator)
            .setListener(HideOnEndListener(2, splashView))
            .start()

        splashIcon.animate().alpha(0.0f).scaleX(0.8f).scaleY(0.8f).setInterpolator(interpolator)
            .start()

        val thirdLogoAlpha = 1.0f
        val thirdLogoScale = 1.0f
        thirdLogoView.animate().alpha(thirdLogoAlpha).scaleX(thirdLogoScale).scaleY(thirdLogoScale)
            .setDuration(1200).setStartDelay(300).setInterpolator(interpolator)
            .setListener(AnimatorCallbackListener(this, 5))
            .start()
    }

    /**
     * With a logged-in user and no logo, waits until 600 ms after startTime and then starts
     * MainActivity. With a logo whose intro animation has not ended, it opens MainActivity at
     * once. After the intro has ended, it starts the main screen, animates the logo away, or does
     * nothing, depending on the flags. With a logged-out user it only removes the splash.
     */
    fun goToNextScreen() {
        if (loggedIn) {
            if (needShowThirdLogo) {
                LogUtils.logString("anim2ThirdLogoEnd=$anim2ThirdLogoEnd")
                if (anim2ThirdLogoEnd) {
                    // With thirdLogoRequired set, the main screen starts only while regulation is
                    // not shown; otherwise the method returns with no action.
                    if (thirdLogoRequired) {
                        if (!regulationShown) {
                            // 开始正常APP的动画
                            startMainActivity()
                            return
                        }
                        return
                    }
                    // The logo layout fades, the logo fades and collapses to zero scale, and
                    // selfView zooms from 1.4 back to 1.0, all with the same interpolator.
                    // mainScreenAlpha is used as a scale factor here.
                    if (showPrivacyView || regulationShown) {
                        val thirdLogoAlpha = 0.0f
                        val thirdLogoTranslate = 0.0f
                        val interpolator = CubicBezierInterpolator(0.25f, 1.0f, 0.68f)
                        val thirdLogoAnim = thirdLogoLayout.animate()
                            .alpha(thirdLogoAlpha)
                            .setInterpolator(interpolator)
                        thirdLogoAnim.start()
                        val logoAnim =
                            theThirdLogoView.animate().alpha(thirdLogoAlpha).scaleX(thirdLogoTranslate).scaleY(thirdLogoTranslate)
                                .setInterpolator(interpolator)
                        logoAnim.setListener(
                            AnimatorEndListener(
                                thirdLogoLayout,
                                this,
                                13
                            )
                        )
                        logoAnim.start()
                        val mainScreenAlpha = 1.4f
                        val mainScreenTranslate = 1.0f
                        selfView.scaleX = mainScreenAlpha
                        selfView.scaleY = mainScreenAlpha
                        selfView.animate().scaleX(mainScreenTranslate).scaleY(mainScreenTranslate).setInterpolator(interpolator).start()
                        return
                    }
                    return
                } else {
                    // The logo intro has not finished, so MainActivity is opened directly with
                    // needShowThirdLogo in its extras. overridePendingTransition(0, 0) after
                    // finish suppresses the transition.
                    val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
                    val Extras = Bundle()
                    Extras.putBoolean("needShowThirdLogo", needShowThirdLogo)
                    intent.putExtras(Extras)
                    startActivity(intent)
                    this@WelcomeActivity.finish()
                    this@WelcomeActivity.overridePendingTransition(0, 0)
                    return
                }
            }
            // At 450 ms elapsed the delay is 150, so a WelcomeActivityTask is posted on selfView.
            // Once 590 ms or more have passed, the delay is under 10 and the main screen starts at
            // once.
            val delay = 600 + startTime - System.currentTimeMillis()
            if (delay < 10) {
                startMainActivity()
            } else {
                selfView.postDelayed(WelcomeActivityTask(this, 0), delay)
            }
        } else {
            // Logged out, the splash is removed when regulation is shown, or when the privacy view
            // is not shown or skipSplashRemove is set. A provider not yet handed over is skipped.
            if (regulationShown) {
                splashScreenViewProvider?.remove()
            } else if (!showPrivacyView || skipSplashRemove) {
                splashScreenViewProvider?.remove()
            }
            return
        }
    }

    /**
     * Opens MainActivity with an empty extras bundle and plays the home enter and exit animations.
     */
    fun startMainActivity() {
        val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
        val bundle = Bundle()
        intent.putExtras(bundle)
        startActivity(intent)
        // Finish the activity so that it can not be retrieved through the stack.
        this@WelcomeActivity.finish()
        this@WelcomeActivity.overridePendingTransition(R.anim.home_transition, R.anim.home_exit_transition)
    }

    /**
     * Same as startMainActivity but targets the v4 MainActivity. It is used for logged-out users
     * and after a logout launch.
     */
    fun startV4MainActivity() {
        val intent = Intent(this@WelcomeActivity, com.lorrara.android.v4.MainActivity::class.java)
        val bundle = Bundle()
        intent.putExtras(bundle)
        startActivity(intent)
        // Finish the activity so that it can not be retrieved through the stack.
        this@WelcomeActivity.finish()
        this@WelcomeActivity.overridePendingTransition(R.anim.home_transition, R.anim.home_exit_transition)
    }

    /**
     * Posts an ExpandEvent and sets mainRequested so that dispatchSplashEnd stops acting. It then
     * starts checkForUpdate with a CallbackRouter, and the returned disposable is tracked in
     * disposables.
     */
    fun showPrivacyDialog() {
        postEvent(ExpandEvent())
        mainRequested = true
        val disposable = checkForUpdate(
                true,
                this@WelcomeActivity,
                CallbackRouter(this, 1)
        )
        disposables.add(disposable)
    }

    /**
     * Sets the bottom padding to the navigation bar height and keeps the other three paddings. A
     * height of -1 or 0 counts as unknown.
     */
    fun applyNavBarPadding(view: View) {
        LogUtils.logString("navBarHeight=$navBarHeight")
        if (navBarHeight > 0) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navBarHeight)
        } else {
            // Padding is applied once the navigation bar height is known
            navBarInsetCallbacks.add(
                BaseObserver(
                    view,
                    9
                )
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashScreen = installSplashScreen()
        // The same listener class is registered again at the end of onCreate as the window insets
        // listener.
        splashScreen.setOnExitAnimationListener(WelcomeInsetsListener(this))
        val inflater = layoutInflater
        val accountSession: AccountSession
        var token: String? = null
        var deviceId: String? = null
        var unregisterRequest: LorraraRequest? = null
        binding = BillDetailBinding.inflate(inflater)
        setContentView(binding.root)
        // A logout launch skips the login check. It cleans up the device's push registration and
        // goes to the v4 main screen.
        val notify4Logout = intent.getBooleanExtra("isLogout", false)
        if (notify4Logout) {
            accountSession = AccountSession.getInstance(MyApplication.appContext)
            token = accountSession.notificationToken
            deviceId = accountSession.deviceUniqueId
            // The unregister call is sent, without auth, on the thread pool executor when at least
            // one of the token and device id is non-empty.
            if (!TextUtils.isEmpty(token) || !TextUtils.isEmpty(deviceId)) {
                unregisterRequest = LorraraRequest(19)
                val params = unregisterRequest.params
                params.put("type", "1")
                params.put("deviceUniqueId", deviceId)
                unregisterRequest.putStringParam("notificationToken", token)
                unregisterRequest.needsAuth = false
                unregisterRequest.listener = ResponseAdapter(29)
                unregisterRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/notification/unregister")
            }
            // The request is added to pendingTasks only when that list exists and a request was
            // actually created.
            val tasks = pendingTasks
            if (tasks != null) {
                if (unregisterRequest != null) {
                    tasks.add(unregisterRequest)
                }
            }
            MiPushClient.unregisterPush(this)
            PushConfigHelper.applyPushSettings(this, false) {}
            // This transition is set before startV4MainActivity, which sets its own home
            // transition after finishing.
            this.overridePendingTransition(R.anim.normal_enter, R.anim.normal_enter)
            this.startV4MainActivity()
        } else {
            accountSession = AccountSession.getInstance(this)
            loggedIn = accountSession.hasAccessToken()
            if (loggedIn) {
                needShowThirdLogo = StringUtils.isNotBlankString(accountSession.thirdLogoUrl)
                if (needShowThirdLogo) {
                    // Inflating the stub is the only place thirdLogoLayout gets assigned.
                    thirdLogoLayout = thirdLogoViewStub.inflate()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Keeps force dark on API 29+ from recoloring the partner logo layout.
                        thirdLogoLayout.isForceDarkAllowed = false
                    }
                    if (StringUtils.isNotBlankString(accountSession.thirdBackgroundColor)) {
                        // The stored color has no leading '#', so "FF0000" becomes "#FF0000". A
                        // malformed value makes parseColor throw IllegalArgumentException, which
                        // is logged and leaves the background unchanged.
                        try {
                            val backgroundColor = "#" + accountSession.thirdBackgroundColor
                            thirdLogoLayout.setBackgroundColor(Color.parseColor(backgroundColor))
                        } catch (e: IllegalArgumentException) {
                            LogUtils.logThrowable(e)
                        }
                    }
                    LogUtils.logString(accountSession.thirdLogoUrl)
                    // The non-null assertion fails here if the inflated layout has no R.id.logo
                    // view.
                    val logoView = thirdLogoLayout.findViewById<ImageView>(R.id.logo)!!
                    val logoLoad = Glide.with(logoView)
                    // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the logo loads at its
                    // original pixel size.
                    val displaySizedRequest = logoLoad.load(accountSession.thirdLogoUrl).override(Int.MIN_VALUE, Int.MIN_VALUE)
                    displaySizedRequest
                            .listener(ViewActionTask(logoView, this, 1))
                            .into(logoView)
                }
                updateChecking = true
                val request = GeneralRequest(6, false)
                request.needsAuth = true
                // A one-shot "check" request. DelegatingAdapter handles success and
                // ClickListenerFactory handles errors, and the observer goes into disposables.
                val call = request.createSuffixFlowOnce("check", RequestCallbacks(14))
                val onSuccess = DelegatingAdapter(this, 29)
                val onError = ClickListenerFactory(this, 11)
                val o = ConsumerSingleObserver(onSuccess, onError)
                call.subscribe(o)
                disposables.add(o)
            } else {
                // Logged-out users skip the logo and the check and go straight to the v4 main
                // screen.
                startV4MainActivity()
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, WelcomeInsetsListener(this))
    }

    /**
     * Shows the event's page in a WebViewFragment over the content.
     */
    fun onEvent(event: WebPageEvent) {
        val webPage = event.webPage
        showWebPageFragment(webPage)
    }

    /**
     * Adds WebViewFragment over android.R.id.content and onto the back stack, so Back removes it.
     * The page, possibly null, travels as the "WebPage" argument.
     */
    private fun showWebPageFragment(webPage: WebPage?) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(WebViewFragment::class.java.name)
        val factory = supportFragmentManager.fragmentFactory
        val contentFragment = factory.instantiate(
                classLoader,
                WebViewFragment::class.java.name)
        val arguments = Bundle()
        arguments.putSerializable("WebPage", webPage)
        contentFragment.arguments = arguments
        fragmentTransaction.add(android.R.id.content, contentFragment)
        fragmentTransaction.commit()
    }

}
