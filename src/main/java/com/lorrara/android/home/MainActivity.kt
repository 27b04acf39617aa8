package com.lorrara.android.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import callback.PermissionCallback
import com.bumptech.glide.Glide
import com.lorrara.android.cart.CartOperator
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.api.requests.ActivityResultCallback
import com.lorrara.android.common.api.requests.ActivityResultHandler
import com.lorrara.android.common.api.requests.EmitterCallback
import com.lorrara.android.common.api.requests.ErrorConsumer
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.ResponseMapper
import com.lorrara.android.common.api.requests.RxRequest
import com.lorrara.android.common.beans.CafeteriaPush
import com.lorrara.android.common.beans.ClosetOrder
import com.lorrara.android.common.beans.CorpNewForShow
import com.lorrara.android.common.beans.CorpNotice
import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.NotificationBalanceRefund
import com.lorrara.android.common.beans.NotificationDineInBill
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.beans.QRCodeData
import com.lorrara.android.common.beans.RefundPushBody
import com.lorrara.android.common.beans.RegisterAndJoinSuccessWrapper
import com.lorrara.android.common.beans.RegisterQRCodeInfo
import com.lorrara.android.common.utils.DateUtils
import com.lorrara.android.common.utils.KeyboardUtils
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ToastUtils
import com.lorrara.android.common.views.DanceView
import com.lorrara.android.common.views.ThirdLogoLoadListener
import com.lorrara.android.common.views.ThirdPartyLogoOverlay
import com.lorrara.android.common.views.ZBackLayout
import com.lorrara.android.data.model.OAuthToken as V3OAuthToken
import com.lorrara.android.data.model.V3QRCodeData
import com.lorrara.android.order.OrderDetailActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.xiaomi.mipush.sdk.MiPushClient
import app.di.AccountSession as AccountManager
import app.di.BaseActivity
import core.BaseFragment
import core.GsonHolder
import app.di.JoinMode as JoinType
import count.UnpaidCounter
import databinding.ActivityMainBinding
import event.ChangePasswordEvent
import app.model.CorpNoticeEvent
import event.DanceStartEvent
import event.JoinCorpEvent
import event.LoginEvent
import event.LogoutEvent
import event.NotificationReceivedEvent
import event.OpenNoticeEvent
import event.OpenOrderEvent
import event.PayBadgeEvent
import event.RecreateEvent
import event.RefreshSecureFlagEvent
import event.RemovePayCodeEvent
import app.model.ScanPayResultEvent
import event.ShowAccountEvent
import event.ShowBalanceEvent
import event.ShowFragmentEvent
import event.ShowSpecialBalanceEvent
import event.UnreadNotificationEvent
import ext.PushTypes
import ext.ViewExt
import gift.GiftWebFragment
import helper.BillConverter
import helper.DialogBuilders
import helper.ModelConverter
import helper.PushHelper
import helper.RxCallbacks
import com.lorrara.android.common.utils.ViewUtils
import host.ActivityPermissionHost
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.random.Random
import locale.LanguageUtils
import login.AccountInfoFragment
import login.JoinCorpFragment
import login.RegisterJoinFragment
import login.ResetPasswordFragment
import login.RestoreAccountFragment
import login.SetPasswordFragment
import main.AccountObserver
import main.MainCallback
import main.MainFunctions
import main.MainPanelSlideListener
import main.MainRunnable
import main.MainTask
import main.MealFragment
import main.RootLayoutListener
import main.TabClickListener
import main.TabFragmentListener
import main.TempFragmentListener
import misc.JoinResultHandler
import notice.NoticeDetailFragment
import notice.NoticeFragment
import notice.NoticePanelFragment
import observer.MainLifecycleObserver
import pager.PagerFragment
import pay.BillDetailFragment
import pay.PayCodeFragment
import pay.PayFragment
import app.orders.view.ScanPayResultFragment
import pay.WebFragment
import app.permission.PermissionRequester
import setting.SettingFragment
import util.ApiCalls
import util.Notifier
import util.Preferences
import viewmodel.MainViewModel
import wallet.BalanceFragment
import wallet.BalancePanelListener
import wallet.BalanceRefundFragment
import wallet.ResultMapper
import wallet.ResultParser
import wallet.SpecialBalanceFragment
import wallet.SpecialBalancePanelListener
import wallet.WithdrawDetailFragment

class MainActivity : BaseActivity() {

    var selectedTabView: View? = null
    /*
    * 4个根的tab页对应的fragment。
    * */
    var mealFragment // 餐桌
        : MealFragment? = null
    var orderFragment
        : PayFragment? = null
    var profileFragment
        : SettingFragment? = null
    var noticeFragment
        : NoticeFragment? = null

    var isFromPush = false

    /**
     * 标识onResume时是否需要“重新选中”当前根的tab页。防止在onSaveInstanceState之后进行
     * FragmentTransaction.commit导致的java.lang.IllegalStateException
     *
     * @see [restoreLastTab]
     */
    var needTabRestore = false

    /**
     * 标识当前是否在后台。在后台时收到的扫码支付结果会推迟到onRestart再显示
     */
    var stopped = false
    var pendingNotice: CorpNotice? = null
    var payBadgeCount = 0
    lateinit var registerAndJoinSuccessWrapper: RegisterAndJoinSuccessWrapper
    var scanPayShown = false
    lateinit var binding: ActivityMainBinding
    var needSwitchAccount = false
    lateinit var tempContainer: FrameLayout
    var fromRestoreAccount = false
    lateinit var fragmentContainer: FrameLayout
    lateinit var mainSlidingLayout: SlidingUpPanelLayout
    var paused = false
    lateinit var fakeProgressDialog: RelativeLayout

    // 底层页面
    lateinit var tempFragmentContainer: FrameLayout
    lateinit var contentContainer: ZBackLayout

    // dance
    lateinit var danceView: DanceView
    lateinit var loadingLayout: FrameLayout
    lateinit var titleText: TextView

    /* 点餐、账单、通知、设置入口 */
    lateinit var payBar: RelativeLayout
    lateinit var notificationBar: RelativeLayout
    lateinit var settingBar: RelativeLayout
    lateinit var mealBar: TextView

    // tab
    lateinit var tabBar: LinearLayout
    lateinit var navBarView: View
    lateinit var rootView: FrameLayout
    lateinit var toolbarTitle: TextView
    lateinit var payBadgeView: ImageView
    lateinit var settingBadgeView: ImageView
    lateinit var notificationBadgeView: ImageView
    lateinit var resetInitPasswordTempContainer: FrameLayout

    var savedInstanceState: Bundle? = null

    var scene: String? = null // "Cafeteria", "StandaloneRestaurant"
    var qrCodeUrl: String? = null
    var restaurantName: String? = null
    var scanPayAmount: Long? = null

    var fragmentPopFailed = false
    var pendingScanPayEvent: ScanPayResultEvent? = null
    var initPasswordShown = false
    var hideKeyboardFirst = false
    var targetDate = ""
    var openingTimeUniqueId = ""

    val viewModel4: MainViewModel by viewModels()

    fun onEvent(event: ShowBalanceEvent) {
        val balance = event.balance
        val layout = mainSlidingLayout
        val args = Bundle()
        val fragment = BalanceFragment()
        args.putSerializable("balance", balance)
        fragment.arguments = args
        fragment.slidingUpPanelLayout = layout
        val listener = BalancePanelListener(fragment)
        fragment.panelListener = listener
        fragment.slidingUpPanelLayout.addPanelSlideListener(listener)
        showSlidingFragment(fragment)
    }

    fun onEvent(event: ShowSpecialBalanceEvent) {
        val balance = event.balance
        val specialUser = event.specialUser
        val layout = mainSlidingLayout
        val fragment = SpecialBalanceFragment()
        val args = Bundle()
        args.putSerializable("balance", balance)
        args.putSerializable("SpecialUser", specialUser)
        fragment.slidingLayout = layout
        val listener = SpecialBalancePanelListener(fragment)
        fragment.panelListener = listener
        fragment.slidingLayout.addPanelSlideListener(listener)
        fragment.arguments = args
        showSlidingFragment(fragment)
    }

    fun onEvent(event: UnreadNotificationEvent) {
        showNotificationBadge(event.count > 0)
    }

    fun onEvent(event: ChangePasswordEvent) {
        val changePasswordRequired = event.isAutoGeneratedPassword
        val fragment = SetPasswordFragment()
        val args = Bundle()
        args.putBoolean("isAutoGeneratedPassword", changePasswordRequired)
        fragment.arguments = args
        fragment.updateColorListener = mainSlidingLayout
        showSlidingFragment(fragment)
    }

    fun onEvent(event: CorpNoticeEvent) {
        val notice = event.corpNotice
        pendingNotice = notice
        notificationBar.performClick()
    }

    fun onEvent(event: PayBadgeEvent) {
        val payBadgeCount = event.count
        this.payBadgeCount = payBadgeCount
        orderFragment?.updateBadge(payBadgeCount)
        ViewExt.setVisible(payBadgeCount > 0, payBadgeView)
    }

    fun onEvent(event: ShowFragmentEvent) {
        val fragment = event.fragment ?: return
        showFragment(fragment, event.tag)
    }

    fun onEvent(event: RecreateEvent) {
        if (event.recreate) {
            recreate()
        }
    }

    fun onEvent(event: OpenNoticeEvent) {
        if (event.full) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                NoticeDetailFragment::class.java.name
            )
            fragment.arguments = Bundle()
            showFragment(fragment as NoticeDetailFragment, NoticeDetailFragment::class.java.simpleName)
            return
        }
        initPasswordShown = true

        (tempContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            NoticePanelFragment::class.java.name
        )
        fragment.arguments = Bundle()
        showSlidingFragment(fragment as NoticePanelFragment)
    }

    fun onEvent(event: NotificationReceivedEvent) {
        showNotificationBadge(true)
        if (event.alert) {
            Notifier.alert(this)
        }
    }

    fun onEvent(event: ScanPayResultEvent) {
        if (stopped) {
            // 在后台时先保存，onRestart时再显示
            pendingScanPayEvent = event
            return
        }
        scanPayShown = true

        val scanPayResultModel = event.model
        val layout = mainSlidingLayout
        val fragment = ScanPayResultFragment()
        fragment.slidingLayout = layout
        val args = Bundle()
        args.putSerializable("ScanPayResultModel", scanPayResultModel)
        fragment.arguments = args
        showSlidingFragment(fragment)
        pendingScanPayEvent = null
    }

    fun onEvent(event: RemovePayCodeEvent) {
        val fragment = supportFragmentManager.findFragmentByTag(PayCodeFragment::class.java.name)
        if (fragment != null) {
            if (fragment is PayCodeFragment) {
                fragment.closing = true
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
    }

    fun onEvent(event: LogoutEvent) {
        MiPushClient.unregisterPush(applicationContext)
        AccountManager.getInstance(this).logout()
        startV4Main()
    }

    fun onEvent(event: RefreshSecureFlagEvent) {
        updateSecureFlag()
    }

    fun onEvent(event: ShowAccountEvent) {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            AccountInfoFragment::class.java.name
        )
        val args = Bundle()
        args.putString("accountName", event.accountName)
        fragment.arguments = args
        showFragment(fragment as AccountInfoFragment, AccountInfoFragment::class.java.simpleName)
    }

    fun onEvent(event: JoinCorpEvent) {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            JoinCorpFragment::class.java.name
        )
        val bundle = Bundle()
        bundle.putSerializable("QRCodeData", event.qrCodeData)
        bundle.putSerializable("JoinType", JoinType.Join)
        fragment.arguments = bundle
        val joinFragment = fragment as JoinCorpFragment
        joinFragment.slidingLayout = mainSlidingLayout
        joinFragment.joinCallback = this
        showSlidingFragment(joinFragment)
    }

    override fun showLoading() {
        fakeProgressDialog.visibility = View.VISIBLE
    }

    fun showFragment(fragment: Fragment, tag: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!StringUtils.isEmpty(tag)) {
            transaction.addToBackStack(tag)
        }
        transaction.add(tempFragmentContainer.id, fragment, tag)
        transaction.commitAllowingStateLoss()
    }

    fun selectTab(view: View, fragment: Fragment) {
        if (view.isSelected) {
            return
        }

        view.isSelected = true
        if (selectedTabView != null) {
            selectedTabView!!.isSelected = false
        }
        selectedTabView = view
        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (mealFragment != null && mealFragment!!.isAdded) {
                transaction.hide(mealFragment!!)
            }
            if (orderFragment != null && orderFragment!!.isAdded) {
                transaction.hide(orderFragment!!)
            }
            if (profileFragment != null && profileFragment!!.isAdded) {
                transaction.hide(profileFragment!!)
            }
            if (noticeFragment != null && noticeFragment!!.isAdded) {
                transaction.hide(noticeFragment!!)
            }
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(fragmentContainer.id, fragment, fragment.javaClass.name)
            }
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            LogUtils.logException(e)
            // Can not perform this action after onSaveInstanceState，在onResume时重新恢复
            needTabRestore = true
        }
        view.postDelayed({ updateSecureFlag() }, 100)
    }

    fun runAfterHidingKeyboard(action: () -> Unit) {
        if (hideKeyboardFirst) {
            if (currentFocus == null) {
                action()
                return
            }
            KeyboardUtils.hideKeyboard(this, currentFocus)
            // 等待键盘收起后再执行
            currentFocus?.postDelayed({ action() }, 150)
            return
        }
        action()
    }

    fun startV4Main() {
        val intent = Intent(this, com.lorrara.android.v4.MainActivity::class.java)
        intent.putExtras(Bundle())
        startActivity(intent)
        finish()
        overridePendingTransition(2130771980, 2130771981)
    }

    fun handleIntent(intent: Intent, opened: Boolean) {
        LogUtils.log("LLLLL: $intent")
        val data = intent.data
        if (data != null) {
            LogUtils.log("LLLLL: host=" + data.host + " path=" + data.path)
            val isDeeplinkUrl =
                "deeplink.example" == data.host && data.path?.startsWith("/gift") == true
            if (isDeeplinkUrl) {
                val url = Uri.decode(data.getQueryParameter("url") ?: "")
                LogUtils.log("LLLLL:url=$url")
                val fragment = GiftWebFragment()
                val args = Bundle()
                args.putSerializable("url", url)
                fragment.arguments = args
                showFragment(fragment, GiftWebFragment::class.java.name)
            }
        } else {
            val type = intent.getStringExtra("type") ?: ""
            if (!PushTypes.isLocalType(type)) {
                handlePush(
                    intent.getStringExtra("title"),
                    intent.getStringExtra("content"),
                    type,
                    intent.getStringExtra("json")
                )
            } else {
                isFromPush = intent.getBooleanExtra("is_from_push", false)
                if (isFromPush) {
                    val targetDate = intent.getStringExtra("targetDate") ?: ""
                    val openingTimeUniqueId = intent.getStringExtra("openingTimeUniqueId") ?: ""
                    openOrderFromPush(targetDate, openingTimeUniqueId, opened)
                }
            }
        }
    }

    fun openOrderFromPush(targetDate: String, openingTimeUniqueId: String, opened: Boolean) {
        LogUtils.log(
            "opened=$opened" + " targetDate=" + targetDate +
                " openingTimeUniqueId=" + openingTimeUniqueId
        )
        this.targetDate = targetDate
        this.openingTimeUniqueId = openingTimeUniqueId
        if (opened) {
            popAllBackStack()
            mainSlidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            val sdf =
                SimpleDateFormat("yyyy-MM-dd", DateUtils.DATE_FORMAT_SYMBOLS)
            var date: Date? = null
            try {
                date = sdf.parse(targetDate)
            } catch (e: ParseException) {
                // ignore
            }
            val calendar = Calendar.getInstance()
            calendar.time = date
            val orderFragment = OpenOrderEvent(calendar, 600)
            orderFragment.fromPush = true
            orderFragment.openingTimeUniqueId = openingTimeUniqueId
            postEvent(orderFragment)
        }
    }

    /**
     * 恢复上次打开的tab。
     */
    fun restoreLastTab() {
        if (stopped) {
            // java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
            needTabRestore = true
            return
        }

        if (intent.hasCategory("open_ecard")) {
            payBar.performClick()
            return
        }

        val settingSharedPreference = Preferences.get("db_preference_conf")
        val lastTabTag = settingSharedPreference.getString("last_opened_tab", "")
        val lastTabTagId = resources.getIdentifier(lastTabTag, "id", packageName)
        if (lastTabTagId == payBar.id) {
            payBar.performClick()
            return
        }
        if (lastTabTagId == notificationBar.id) {
            notificationBar.performClick()
            return
        }
        if (lastTabTagId == settingBar.id) {
            settingBar.performClick()
            return
        }
        mealBar.performClick()
    }

    fun isMainViewShow(): Boolean {
        return mainSlidingLayout.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED &&
            supportFragmentManager.backStackEntryCount == 0
    }

    fun isPayPageShow(): Boolean {
        if (isMainViewShow()) {
            if (orderFragment != null && orderFragment!!.isVisible) {
                return true
            }
        }

        val fragment = supportFragmentManager.findFragmentById(tempFragmentContainer.id)
        if (fragment is PagerFragment) {
            val viewPager = fragment.viewPager
            if (viewPager != null && viewPager.currentItem == 0) {
                return true
            }
        }

        return false
    }

    fun initAfterLogin(account: AccountManager, savedInstanceState: Bundle?) {
        if (!account.isLoggedIn()) {
            val application = applicationContext as MyApplication
            if (application.featureFlags.isV4Enabled()) {
                val intent = Intent(this, com.lorrara.android.v4.MainActivity::class.java)
                intent.putExtras(Bundle())
                startActivity(intent)
                finish()
                overridePendingTransition(2130771980, 2130771981)
                return
            }
            redirectToLogin()
            return
        }

        lifecycle.addObserver(viewModel4)
        val lifecycleObserver = MainLifecycleObserver(this, lifecycle)
        lifecycleObserver.onCreate(this)
        lifecycle.addObserver(lifecycleObserver)
        viewModel4.lifecycleObserver = lifecycleObserver

        if (Random.nextBoolean()) {
            LogUtils.trace("app start")
        }

        LogUtils.logBundle(savedInstanceState)

        if (savedInstanceState == null && intent.getBooleanExtra("needShowThirdLogo", false)) {
            // 在根视图上盖一层第三方logo
            val viewHolder = ThirdPartyLogoOverlay(this)
            (findViewById<View>(android.R.id.content) as ViewGroup).rootView
                .let { if (it is ViewGroup) it else null }
                ?.addView(viewHolder.root())
            val removeFromRootViewAction: () -> Unit = {
                (findViewById<View>(android.R.id.content) as ViewGroup)
                    .rootView
                    .let { if (it is ViewGroup) it else null }
                    ?.removeView(viewHolder.root())
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                com.huawei.hms.framework.common.a_2.s(viewHolder.root())
            }
            val fontColor = account.logoBackgroundColor
            val isFontColorAvailable = StringUtils.isNotEmpty(fontColor)
            if (isFontColorAvailable) {
                try {
                    viewHolder.root().setBackgroundColor(Color.parseColor("#$fontColor"))
                    val view = viewHolder.root().findViewById<View>(2131362296)
                    view.visibility = View.VISIBLE
                } catch (e: IllegalArgumentException) {
                    LogUtils.logException(e)
                }
            }
            Glide.with(viewHolder.logoView())
                .load(account.logoUrl)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .listener(ThirdLogoLoadListener(viewHolder, isFontColorAvailable, removeFromRootViewAction))
                .into(viewHolder.logoView())
        }
        val serializableExtra = intent.getSerializableExtra("RegisterAndJoinSuccessWrapper")
        if (serializableExtra != null) {
            val wrapper = serializableExtra as RegisterAndJoinSuccessWrapper
            registerAndJoinSuccessWrapper = wrapper
            val type = wrapper.type
            if (type == JoinType.RegisterAndJoin) {
                needSwitchAccount = registerAndJoinSuccessWrapper.isNeedSwitchAccount
            } else if (type == JoinType.RegisterAndJoinByCafeteria) {
                val fragment = supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    WebFragment::class.java.name
                )
                val args = Bundle()
                val url = Uri.parse("https://zone.example?cid=" + wrapper.cid)
                    .buildUpon()
                    .appendQueryParameter("lang", LanguageUtils.getLanguage(this))
                    .build()
                    .toString()
                args.putString("url", url)
                args.putString("is_from", "scanner")
                fragment.arguments = args
                showFragment(fragment as WebFragment, WebFragment::class.java.name)
            }
        }
        fromRestoreAccount = intent.getBooleanExtra("isFromRestoreAccount", false)
        rootView.viewTreeObserver?.addOnGlobalLayoutListener(RootLayoutListener(this))
        handleIntent(intent, false)
        mainSlidingLayout.anchorPoint = 0.01f
        mainSlidingLayout.addPanelSlideListener(MainPanelSlideListener(this))
        supportFragmentManager.q.add(TabFragmentListener(this))
        supportFragmentManager.o.add(TempFragmentListener(this))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(
                navBarView,
                androidx.core.view.inputmethod.a_2(navBarView)
            )
        }
        tabBar.visibility = View.VISIBLE
        mealBar.setOnClickListener(TabClickListener(this, 2))
        payBar.setOnClickListener(TabClickListener(this, 3))
        payBar.visibility = View.VISIBLE
        notificationBar.setOnClickListener(TabClickListener(this, 0))
        settingBar.setOnClickListener(TabClickListener(this, 1))

        restoreLastTab()
        updateSettingBadge()

        LorraraRequest.requestProfile(AccountManager.getInstance(this)).b(AccountObserver(this, 1))

        PushHelper.init(this)
        PermissionRequester.request(
            this,
            ActivityPermissionHost(this),
            "android.permission.POST_NOTIFICATIONS",
            PermissionCallback(17),
            PermissionCallback(17)
        )

        val evviDorUrl = intent.getStringExtra("evviDorUrl")
        if (evviDorUrl != null) {
            LogUtils.log("LLLLL:KeyEvviDorUrl=$evviDorUrl")
            val fragment = GiftWebFragment()
            val args = Bundle()
            args.putSerializable("url", evviDorUrl)
            fragment.arguments = args
            val name = GiftWebFragment::class.java.name
            postEvent(ShowFragmentEvent(fragment, name, 0))
        }
    }

    fun showDanceAnimation() {
        loadingLayout.visibility = View.VISIBLE
        loadingLayout.postDelayed({ loadingLayout.alpha = 0f }, 2000)
        danceView.visibility = View.VISIBLE
        danceView.postDelayed({ danceView.alpha = 0f }, 1000)
        danceView.postDelayed(
            {
                danceView.visibility = View.GONE
                danceView.alpha = 1.0f
            },
            1500
        )
        postEvent(DanceStartEvent())
    }

    fun onLoginSuccess(token: OAuthToken?) {
        val account = AccountManager.getInstance(this)
        account.saveToken(token, true)
        account.notifyChanged()
        postEvent(LoginEvent())
        postEvent(RecreateEvent(false))
        initAfterLogin(account, savedInstanceState)
        val request = RxRequest(6, false)
        request.ignoreError = true
        val single = ApiCalls.request(request, "check", ResponseMapper(14))
        val observer = pf.d_2(ActivityResultCallback(this, 1), MainFunctions.ERROR_CONSUMER)
        single.b(observer)
        compositeDisposable.a(observer)
    }

    fun handleRegisterAndJoin(joinSucceeded: Boolean, wrapper: RegisterAndJoinSuccessWrapper?) {
        if (joinSucceeded) {
            jf.f_2.l(800L).i(Bf.e_2.c).f(hf.b_2.a()).g(JoinResultHandler(this, wrapper, 23))
            return
        }
        mainSlidingLayout.postDelayed(MainRunnable(this, 1), 2000L)
    }

    fun showBalanceRefund(json: String) {
        val refund = GsonHolder.instance.fromJson(NotificationBalanceRefund::class.java, json) as NotificationBalanceRefund?
        val model = ModelConverter.toBalanceRefund(refund!!)
        val from = BalanceRefundFragment.From.Push
        val fragment = BalanceRefundFragment()
        val args = Bundle()
        args.putSerializable("BalanceRefundModel", model)
        args.putSerializable("from", from)
        fragment.arguments = args
        fragment.slidingLayout = mainSlidingLayout
        showSlidingFragment(fragment)
    }

    fun showBillDetail(json: String) {
        val bill = GsonHolder.instance.fromJson(NotificationDineInBill::class.java, json) as NotificationDineInBill?
        val model = BillConverter.toBillDetail(bill!!)
        val args = Bundle()
        args.putSerializable("BillDetailModel", model)
        val fragment = BillDetailFragment()
        fragment.arguments = args
        fragment.slidingLayout = mainSlidingLayout
        showSlidingFragment(fragment)
    }

    fun showSlidingFragment(fragment: BaseFragment) {
        mainSlidingLayout.visibility = View.VISIBLE
        addFragment(fragment, 2131362987)
        val height = ViewUtils.measureHeight(tempContainer, true)
        contentContainer.setTranslateZ(height / 2.5f)
        mainSlidingLayout.post(MainRunnable(this, 0))
    }

    fun popAllBackStack() {
        try {
            var i = supportFragmentManager.backStackEntryCount
            while (i-- > 0) {
                supportFragmentManager.popBackStack()
            }
        } catch (e: Exception) {
            fragmentPopFailed = true
        }
    }

    fun updateSecureFlag() {
        LogUtils.log("isMainViewShow()=" + isMainViewShow() + " isPayPageShow()=" + isPayPageShow())
        // 支付页显示时禁止截屏
        if (isPayPageShow()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            return
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun updateSettingBadge() {
        val preferences = Preferences.get("db_preference_conf")
        val isOrderRulesTabShow =
            preferences.getBoolean("order_rules_badge_tab_show", true)
        val account = AccountManager.getInstance(this)
        val hasCompanyName = StringUtils.isNotEmpty(account.companyName)
        val hasWorkbench = account.hasWorkbench
        val hasEnglishName = account.hasEnglishName
        val showOrderRulesBadge = hasCompanyName && hasWorkbench && !hasEnglishName
        settingBadgeView.visibility =
            if (isOrderRulesTabShow || showOrderRulesBadge) View.VISIBLE else View.GONE
    }

    fun showNotificationBadge(show: Boolean) {
        notificationBadgeView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun removeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()
    }

    fun handlePush(title: String?, content: String?, type: String, json: String?) {
        try {
            when (type) {
                "PersonalBalanceRefund" -> {
                    postEvent(NotificationReceivedEvent(false))
                    if (json != null) {
                        showBalanceRefund(json)
                    }
                    return
                }
                "SpecialAccountAsyncWithdraw" -> {
                    val body = GsonHolder.instance.fromJson(RefundPushBody::class.java, json) as RefundPushBody
                    val batchId = body.batchId
                    val specialAccountUserId = body.specialAccountUserId
                    val fragment = WithdrawDetailFragment()
                    val args = Bundle()
                    args.putString("batchId", batchId)
                    args.putString("specialAccountUserId", specialAccountUserId)
                    args.putBoolean("is_from_push", true)
                    fragment.arguments = args
                    fragment.slidingLayout = mainSlidingLayout
                    showSlidingFragment(fragment)
                    postEvent(NotificationReceivedEvent(false))
                    return
                }
                "DiCardRefund", "PaymentReceipt", "MiraRixPaymentReceipt" -> {
                    postEvent(NotificationReceivedEvent(true))
                    val map = LogUtils.newParams()
                    map.put("title", title)
                    map.put("content", content)
                    map.put("pushType", type)
                    map.put("beanJson", json)
                    LogUtils.track("statistic", "push", null, null, map)
                    return
                }
                "CafeteriaReadyToPick" -> {
                    val push = GsonHolder.instance.fromJson(CafeteriaPush::class.java, json) as CafeteriaPush
                    val fragment = supportFragmentManager.fragmentFactory.instantiate(
                        classLoader,
                        WebFragment::class.java.name
                    )
                    val args = Bundle()
                    val url = Uri.parse(push.url)
                        .buildUpon()
                        .appendQueryParameter("lang", LanguageUtils.getLanguage(this))
                        .build()
                        .toString()
                    args.putString("url", url)
                    args.putString("is_from", "push")
                    fragment.arguments = args
                    val webFragment = fragment as WebFragment
                    (tempContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                    showSlidingFragment(webFragment)
                    return
                }
                "OrderTx" -> {
                    postEvent(NotificationReceivedEvent(false))
                    if (json != null) {
                        showBillDetail(json)
                    }
                    return
                }
                "LorraraAsyncWithdraw" -> {
                    postEvent(NotificationReceivedEvent(false))
                    val batchId = (GsonHolder.instance.fromJson(RefundPushBody::class.java, json) as RefundPushBody).batchId
                    val fragment = WithdrawDetailFragment()
                    val args = Bundle()
                    args.putString("batchId", batchId)
                    args.putString("specialAccountUserId", null)
                    args.putBoolean("is_from_push", true)
                    fragment.arguments = args
                    fragment.slidingLayout = mainSlidingLayout
                    showSlidingFragment(fragment)
                    return
                }
                "TakeOutReadyToPick" -> {
                    val user = GsonHolder.instance.fromJson(CorpOrderUser::class.java, json) as CorpOrderUser?
                    val intent = Intent(this, OrderDetailActivity::class.java)
                    intent.putExtra("from", "push")
                    intent.putExtra("BaseOrder", user)
                    startActivity(intent)
                    return
                }
                "SmartWaiterReadyToPick" -> {
                    val order = GsonHolder.instance.fromJson(ClosetOrder::class.java, json) as ClosetOrder?
                    val intent = Intent(this, OrderDetailActivity::class.java)
                    intent.putExtra("from", "push")
                    intent.putExtra("BaseOrder", order)
                    startActivity(intent)
                    return
                }
                else -> {
                    // 未知类型的推送直接弹框显示
                    val dialogBuilder = DialogBuilders.create(this)
                    val params = dialogBuilder.c as h.b_2
                    params.k = false
                    params.d = title
                    params.f = content
                    dialogBuilder.t(2131952344, null)
                    dialogBuilder.v()
                    return
                }
            }
        } catch (e: com.google.gson.k_2) {
            LogUtils.logException(e)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 点击输入框以外的区域时收起键盘
            val focusView = currentFocus
            if (KeyboardUtils.shouldHideKeyboard(focusView, ev)) {
                val text = focusView as EditText
                if (text.lineCount > 4) {
                    text.setSelection(0)
                }
                text.clearFocus()
                KeyboardUtils.hideKeyboard(this, focusView)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun consumeBackPress(): Boolean {
        val collapsed = SlidingUpPanelLayout.PanelState.COLLAPSED
        if (mainSlidingLayout.panelState == collapsed) {
            return false
        }
        mainSlidingLayout.panelState = collapsed
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WebView.setWebContentsDebuggingEnabled(false)
        LogUtils.log(intent.extras?.keySet().toString())

        val account = AccountManager.getInstance(this)
        val token = intent.getParcelableExtra<V3OAuthToken>("token")
        if (token == null) {
            val v3QRCodeData = intent.getParcelableExtra<V3QRCodeData>("v3Invite")
            if (v3QRCodeData == null) {
                initAfterLogin(account, savedInstanceState)
                return
            }
            // 手机号注册并加入
            resetInitPasswordTempContainer.visibility = View.VISIBLE
            val registerQRCodeInfo = RegisterQRCodeInfo().apply {
                type = "ContractPartyInvitation"
                payload = QRCodeData().apply {
                    customerId = v3QRCodeData.customerId
                    referenceToken = v3QRCodeData.referenceToken
                    name = v3QRCodeData.name
                    emailSuffixRestrictions = v3QRCodeData.emailSuffixRestrictions
                    corps = v3QRCodeData.corps.mapTo(ArrayList<CorpNewForShow>()) {
                        CorpNewForShow().apply {
                            id = it.id
                            label = it.label
                            name = it.name
                        }
                    }
                }
            }

            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                RegisterJoinFragment::class.java.name
            )
            fragment.arguments = Bundle().apply {
                putSerializable("QRCodeData", registerQRCodeInfo.payload)
                putSerializable("JoinType", JoinType.RegisterAndJoin)
            }
            val f = fragment as RegisterJoinFragment
            f.joinCallback = this
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(RegisterJoinFragment::class.java.name)
            transaction.add(resetInitPasswordTempContainer.id, f, null)
            transaction.commit()
            return
        }
        scene = intent.getStringExtra("scene")
        qrCodeUrl = intent.getStringExtra("qr_code")
        restaurantName = intent.getStringExtra("restaurantName")
        scanPayAmount = intent.getLongExtra("scanPayAmountInCent", 0L)
        val oAuthToken = OAuthToken().apply {
            setAccessToken(token.accessToken)
            setTokenType(token.tokenType)
            setRefreshToken(token.refreshToken)
            setExpiresIn(token.expiresIn)
            setNeedResetPassword(token.needResetPassword)
            setRetention(token.frozen)
        }
        if (oAuthToken.isRetention) {
            resetInitPasswordTempContainer.visibility = View.VISIBLE
            val f = RestoreAccountFragment()
            f.arguments = Bundle().apply { putSerializable("OAuthToken", oAuthToken) }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(RestoreAccountFragment::class.java.name)
            transaction.add(resetInitPasswordTempContainer.id, f, null)
            transaction.commit()
        } else if (oAuthToken.isNeedResetPassword) {
            this.savedInstanceState = savedInstanceState
            resetInitPasswordTempContainer.visibility = View.VISIBLE
            val f = ResetPasswordFragment()
            f.arguments = Bundle().apply { putSerializable("OAuthToken", oAuthToken) }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(ResetPasswordFragment::class.java.name)
            transaction.add(resetInitPasswordTempContainer.id, f, null)
            transaction.commit()
        } else {
            onLoginSuccess(oAuthToken)
        }
        intent.getStringExtra("toast")?.let { ToastUtils.show(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        CartOperator.getInstance().destroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            currentFocus?.clearFocus()
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        LogUtils.log("LLLLL onNewIntent")
        handleIntent(intent, true)
        if (intent.hasCategory("open_ecard")) {
            // 回到主界面并打开电子卡页面
            popAllBackStack()
            mainSlidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            payBar.performClick()
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onRestart() {
        super.onRestart()
        stopped = false
        val payEvent = pendingScanPayEvent
        if (payEvent != null) {
            onEvent(payEvent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (needTabRestore) {
            needTabRestore = false
            restoreLastTab()
        }
        if (fragmentPopFailed) {
            popAllBackStack()
            fragmentPopFailed = false
        }
        if (paused) {
            paused = false
            val callback = MainCallback(this)
            val request = LorraraRequest(20)
            request.callback = callback
            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/unpaidList")
            UnpaidCounter.request(false, compositeDisposable).b(MainTask(this))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        stopped = true
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun isLoadingShowing(): Boolean {
        return fakeProgressDialog.visibility == View.VISIBLE
    }

    override fun bindViews() {
        val tabBinding = binding.tabBar
        tempContainer = binding.tempContainer
        mainSlidingLayout = binding.mainSlidingLayout
        rootView = binding.rootView
        fragmentContainer = binding.fragmentContainer
        fakeProgressDialog = binding.fakeProgressDialog.root
        tempFragmentContainer = binding.tempFragmentContainer
        contentContainer = binding.contentContainer
        danceView = binding.danceView
        loadingLayout = binding.loadingLayout
        titleText = binding.titleView
        tabBar = tabBinding.root
        navBarView = binding.navBarView
        payBar = tabBinding.payBar
        notificationBar = tabBinding.notificationBar
        settingBar = tabBinding.settingBar
        mealBar = tabBinding.mealBar
        payBadgeView = tabBinding.payBadge
        settingBadgeView = tabBinding.settingBadge
        notificationBadgeView = tabBinding.notificationBadge
        toolbarTitle = binding.toolbar.title
        resetInitPasswordTempContainer = binding.resetInitPasswordTempContainer
    }

    override fun hideLoading() {
        fakeProgressDialog.visibility = View.GONE
    }

    override fun useDefaultEnterAnimation(): Boolean {
        return !intent.getBooleanExtra("needShowThirdLogo", false)
    }

    companion object {
        const val initialValue = 0

        @JvmStatic
        fun fetchStartupData(activity: MainActivity) {
            if (activity.needSwitchAccount) {
                val account = AccountManager.getInstance(activity).currentAccount
                val dialogBuilder = DialogBuilders.create(activity)
                val message = activity.getString(2131952327, account!!.nameForShow)
                (dialogBuilder.c as h.b_2).f = message
                dialogBuilder.u(2131952344, null)
                dialogBuilder.v()
            }
            if (activity.fromRestoreAccount) {
                val dialogBuilder = DialogBuilders.create(activity)
                dialogBuilder.s(2131951655)
                dialogBuilder.u(2131952344, null)
                dialogBuilder.v()
            }

            val accountSingle = LorraraRequest.requestAccount(AccountManager.getInstance(activity))
            val mapped = tf.d_2(accountSingle, MainFunctions.RESULT_MAPPER, 0)
            val io = Bf.e_2.b
            val subscribed = mapped.d(io)
            val mainThread = hf.b_2.a()
            val accountObserver = AccountObserver(activity, 0)
            try {
                subscribed.b(tf.e_2(accountObserver, mainThread))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw b2.e_2.j(e, "subscribeActual failed", e)
            }

            // 已登录时请求通知列表
            val token = AccountManager.getInstance(activity).token
            if (token != null && !token.isBlank()) {
                jf.m_2.f(
                    LorraraRequest.requestNotifications(0, activity),
                    ApiCalls.request(
                        LorraraRequest(0),
                        "/notification/listUserNotification",
                        ResultParser(null, 10)
                    ),
                    RxCallbacks.ZIPPER
                ).b(ActivityResultHandler(activity))
            }

            // 获取活动信息
            ApiCalls.request(
                RxRequest(5),
                "/paymentadapter/user/account/activity/title",
                ResultMapper(22)
            ).b(MainCallback(activity))
            val disposables = activity.compositeDisposable
            UnpaidCounter.request(false, disposables).b(MainTask(activity))

            // 未支付订单
            val unpaidCallback = MainCallback(activity)
            val unpaidRequest = LorraraRequest(20)
            unpaidRequest.callback = unpaidCallback
            unpaidRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/unpaidList")
            qf.b_2(MainTask(activity)).d(io).b(RxCallbacks())

            // 店家图片
            val logoDisposables = activity.compositeDisposable
            val logoSingle = ApiCalls.request(RxRequest(7), "/user/corps/screen/logo", ResultMapper(22))
            val logoObserver = pf.d_2(ActivityResultHandler(activity), ErrorConsumer.LOGO_ERROR)
            logoSingle.b(logoObserver)
            logoDisposables.a(logoObserver)

            // 个人主题
            val themeSingle = ApiCalls.request(RxRequest(7), "/user/themes", ResultMapper(22))
            val themeObserver = pf.d_2(ActivityResultCallback(activity, 0), ErrorConsumer.THEME_ERROR)
            themeSingle.b(themeObserver)
            logoDisposables.a(themeObserver)

            LogUtils.log(
                "sceneV4=" + activity.scene +
                    " qrCodeUrl=" + activity.qrCodeUrl +
                    " restaurantName=" + activity.restaurantName
            )
            val qrCodeUrl = activity.qrCodeUrl
            if (qrCodeUrl != null && !qrCodeUrl.isBlank()) {
                if (activity.scene == "Cafeteria") {
                    // 直接打开网页
                    val url = activity.qrCodeUrl!!
                    val webViewFragment = activity.supportFragmentManager.fragmentFactory.instantiate(
                        activity.classLoader,
                        WebFragment::class.java.name
                    )
                    val args = Bundle()
                    val finalUrl: String = Uri.parse(
                        if (!"https://zone.example".startsWith("https://zone.example", false)) {
                            url.replace("https://zone.example", "https://zone.example", false)
                        } else {
                            url
                        }
                    )
                        .buildUpon()
                        .appendQueryParameter("lang", LanguageUtils.getLanguage(activity))
                        .build()
                        .toString()
                    args.putString("url", finalUrl)
                    args.putString("is_from", "scanner")
                    webViewFragment.arguments = args
                    activity.postEvent(ShowFragmentEvent(webViewFragment as WebFragment))
                    return
                }
                if (activity.scene == "StandaloneRestaurant") {
                    val observer = ActivityResultCallback(activity, 2)
                    try {
                        val emitter = tf.a_2(observer)
                        observer.c(emitter)
                        try {
                            val request = LorraraRequest(13)
                            request.callback = EmitterCallback(emitter, 1)
                            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/miraRix/usableness")
                        } catch (e: Throwable) {
                            app.ui6.G3_2.b(e)
                            if (!emitter.b(e)) {
                                d1.c_2.d(e)
                            }
                        }
                        return
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        throw b2.e_2.j(e, "subscribeActual failed", e)
                    }
                }
            }
        }
    }
}
