/*
 * Hosts the logged-in home screen: it routes the launch intent through login, password-reset,
 * account-restore or invite-join flows, then builds four root tabs and a sliding-up panel for
 * overlay pages. Event-bus handlers, push payloads from handlePush and deep links from
 * handleIntent lead into showFragment, which stacks pages over tempFragmentContainer, or into
 * showSlidingFragment, which also raises the panel and pushes the content back on Z. The lifecycle
 * flags stopped, paused, needTabRestore and fragmentPopFailed hold back fragment work that cannot
 * run after state is saved, and onRestart and onResume replay it. FLAG_SECURE is recomputed after
 * tab switches and back-stack changes, so it follows whichever pay page is visible.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers
import com.bumptech.glide.Glide
import com.lorrara.android.R
import com.lorrara.android.cart.CartOperator
import app.balance.OrderCheckListener
import com.lorrara.android.common.api.requests.MainActivityCallback
import com.lorrara.android.common.api.requests.CustomLogoObserver
import com.lorrara.android.common.api.requests.ObserverListener
import io.reactivex.schedulers.Schedulers
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.GeneralRequest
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
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import app.di.JsonConfig
import com.lorrara.android.common.views.DanceView
import com.lorrara.android.common.views.ViewRevealAnimation
import app.aftersales.PageSelectedEvent
import com.lorrara.android.common.views.OverlayViewHolder
import com.lorrara.android.common.views.ZBackLayout
import com.lorrara.android.data.model.OAuthToken as V3OAuthToken
import com.lorrara.android.data.model.V3QRCodeData
import com.lorrara.android.order.OrderDetailActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.xiaomi.mipush.sdk.MiPushClient
import app.di.AccountSession as AccountManager
import app.di.BaseActivity
import app.di.BaseFragment2
import app.rx.ConsumerSingleObserver
import app.di.JoinMode as JoinType
import androidx.appcompat.app.AlertDialog
import databinding.ActivityMainBinding
import app.model.FlagEvent
import app.model.CorpNoticeEvent
import event.DanceStartEvent
import app.model.QrCodeEvent
import app.model.ClickEvent
import event.LogoutEvent
import app.model.ToggleEvent
import event.OpenNoticeEvent
import app.model.CalendarCellEvent
import app.model.IndexEvent
import app.model.ConfirmEvent
import app.model.SelectEvent
import event.RemovePayCodeEvent
import app.model.ScanPayResultEvent
import app.model.TextEvent
import app.model.AccountBalanceEvent as ShowBalanceEvent
import app.model.TargetEvent
import app.model.BalanceUserEvent as ShowSpecialBalanceEvent
import app.model.CountEvent
import app.ui5.vibrate
import app.util3.DisplayUtils
import app.ui.errors.EvviDorSorryFragment
import app.bill.convert.toDineInBillDetailModel
import io.reactivex.Completable
import app.bill.convert.BalanceRefundMapper
import app.bill.convert.NoticeMergeObserver
import app.ui6.PushConfigHelper
import java.util.concurrent.TimeUnit
import com.lorrara.android.common.utils.ViewUtils
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.SingleObserver
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.random.Random
import app.ui6.LocaleUtils
import app.join.AccountNoticeFragment
import app.join.JoinAccountFragment
import app.join.JoinFragment
import app.join.ChangePasswordFragment
import app.join.AccountRestoreFragment
import app.join.PasswordSetupFragment
import app.calendar2.UserAccountObserver
import app.calendar2.CashbackObserver
import app.calendar2.MiraRixLoader
import app.calendar2.SlidingPanelListener
import app.calendar2.MainActivityRunnable
import app.calendar2.LogUploadSubscriber
import app.calendar2.CalendarFragment
import app.calendar2.KeyboardVisibilityListener
import app.calendar2.MainTabClickListener
import app.calendar2.BackStackListener
import reminder.NoticeItemFragment
import app.face.ui.AccountFragment
import reminder.NoticeShowFragment
import app.network4.NetworkMonitor
import card.ui.CardPagerFragment
import app.balance.BillDetailFragment2
import pay.PayCodeFragment
import app.orders.view.BillHostFragment
import app.orders.view.ScanPayResultFragment
import app.orders.view.CafeteriaPayFragment
import app.permission.PermissionRequester
import reminder.NotificationListFragment
import app.ui5.createSuffixFlowOnce
import app.ui5.PollOrderPrefs
import app.lorrara.model.WebSocketObserver
import app.balance.AccountBalanceFragment
import app.balance.AmountPanelSlideListener
import app.balance.CheckoutPersonalBalanceRefundDetailFragment
import com.lorrara.android.common.api.requests.RequestCallbacks
import app.balance.BindingSpec
import app.balance.BalanceRechargeFragment
import app.balance.PanelExpandKeyboardListener
import app.balance.RefundProgressFragment

/**
 * Owns every root tab and overlay container. Its mutable fields are shared between event handlers,
 * lifecycle callbacks and the static fetchStartupData. Several of those fields are views, which
 * Android lets only the main thread change.
 */
class MainActivity : BaseActivity() {

    /**
     * Tab bar entry currently marked selected. selectTab clears its selected state when another
     * entry takes over. Null means no tab has been chosen yet.
     */
    var selectedTabView: View? = null
    /*
    * 4个根的tab页对应的fragment。
    * */
    var mealFragment // 餐桌
        : CalendarFragment? = null
    /**
     * Root page for the bill tab. IndexEvent forwards the unpaid count to it, and isPayPageShow
     * counts it as a pay page when it is visible on the main view.
     */
    var orderFragment
        : BillHostFragment? = null
    /**
     * Holds a NotificationListFragment. Like the other three roots, selectTab hides it whenever it
     * is already added and another tab is shown.
     */
    var profileFragment
        : NotificationListFragment? = null
    /**
     * Holds an AccountFragment, which selectTab hides or shows in the same way as the other roots.
     */
    var noticeFragment
        : AccountFragment? = null

    /**
     * Set from the is_from_push extra only when the intent carries neither a data URI nor a push
     * type. In every other case it keeps its previous value.
     */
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
    /**
     * Notice stored by CorpNoticeEvent right before the notification tab is clicked
     * programmatically.
     */
    var pendingNotice: CorpNotice? = null
    /**
     * Last unpaid count received from IndexEvent. The pay badge shows only while this value is
     * above zero.
     */
    var payBadgeCount = 0
    /**
     * Assigned only in initAfterLogin, and only when the launch intent carries the wrapper extra.
     * Reading it when that extra was absent throws UninitializedPropertyAccessException.
     */
    lateinit var registerAndJoinSuccessWrapper: RegisterAndJoinSuccessWrapper
    /**
     * Set once a scan-pay result page has been shown. onEvent(ScanPayResultEvent) never resets it.
     */
    var scanPayShown = false
    lateinit var binding: ActivityMainBinding
    /**
     * True when the join wrapper says the user must switch account. fetchStartupData then shows a
     * dialog naming the current account.
     */
    var needSwitchAccount = false
    lateinit var tempContainer: FrameLayout
    /**
     * Copied from the isFromRestoreAccount extra. When it is true, fetchStartupData shows a
     * one-button notice dialog.
     */
    var fromRestoreAccount = false
    lateinit var fragmentContainer: FrameLayout
    /**
     * Panel that hosts overlay pages. COLLAPSED counts as the main view in isMainViewShow, and
     * shouldInterceptBack collapses the panel before back navigation goes any further.
     */
    lateinit var mainSlidingLayout: SlidingUpPanelLayout
    /**
     * Set in onPause and consumed by the next onResume, which then refreshes unpaid orders and
     * nearby restaurants. The first resume after creation therefore skips that refresh.
     */
    var paused = false
    /**
     * Its visibility is the loading state. showLoading, hideLoading and isLoadingShowing only
     * toggle or read it.
     */
    lateinit var fakeProgressDialog: RelativeLayout

    // 底层页面
    lateinit var tempFragmentContainer: FrameLayout
    /**
     * Given a Z translation by showSlidingFragment, scaled from tempContainer's height.
     */
    lateinit var contentContainer: ZBackLayout

    // dance
    lateinit var danceView: DanceView
    /**
     * Shown by showDanceAnimation and faded to zero alpha after two seconds.
     */
    lateinit var loadingLayout: FrameLayout
    lateinit var titleText: TextView

    /* 点餐、账单、通知、设置入口 */
    lateinit var payBar: RelativeLayout
    /**
     * The tab entries are wired to MainTabClickListener in initAfterLogin. restoreLastTab and
     * several handlers switch tabs by calling performClick on them.
     */
    lateinit var notificationBar: RelativeLayout
    lateinit var settingBar: RelativeLayout
    /**
     * The meal entry is a TextView, unlike the three RelativeLayout entries. It is also the
     * fallback tab in restoreLastTab.
     */
    lateinit var mealBar: TextView

    // tab
    lateinit var tabBar: LinearLayout
    /**
     * Receives a window-insets listener, but only on API 35 and later.
     */
    lateinit var navBarView: View
    /**
     * Root layout that carries the global layout listener watching keyboard visibility.
     */
    lateinit var rootView: FrameLayout
    lateinit var toolbarTitle: TextView
    lateinit var payBadgeView: ImageView
    lateinit var settingBadgeView: ImageView
    lateinit var notificationBadgeView: ImageView
    /**
     * Container for the pre-login pages: invite join, account restore and password change.
     * onCreate makes it visible before adding one of them.
     */
    lateinit var resetInitPasswordTempContainer: FrameLayout

    /**
     * Bundle kept from onCreate so that a later onLoginSuccess can pass it on to initAfterLogin.
     * It stays null on the account-restore path.
     */
    var savedInstanceState: Bundle? = null

    /**
     * Scene name from the launch intent. fetchStartupData compares it with the two literals in the
     * trailing comment to decide how to open qrCodeUrl.
     */
    var scene: String? = null // "Cafeteria", "StandaloneRestaurant"
    var qrCodeUrl: String? = null
    var restaurantName: String? = null
    /**
     * Filled only on the token path of onCreate, where a missing extra yields 0 rather than null.
     */
    var scanPayAmount: Long? = null

    /**
     * Set when popAllBackStack throws. onResume retries the pop and then clears it.
     */
    var fragmentPopFailed = false
    /**
     * Scan-pay result received while stopped. onRestart replays it, and a successful show clears
     * it.
     */
    var pendingScanPayEvent: ScanPayResultEvent? = null
    /**
     * Set when a non-full OpenNoticeEvent shows the notice page in the panel.
     */
    var initPasswordShown = false
    /**
     * When true, runAfterHidingKeyboard closes the keyboard before running its action.
     */
    var hideKeyboardFirst = false
    /**
     * Target date and session id from the last order push. They are stored even when that push
     * does not open the order.
     */
    var targetDate = ""
    var openingTimeUniqueId = ""

    /**
     * Registered as a lifecycle observer in initAfterLogin, where it is also given the
     * NetworkMonitor created there.
     */
    val viewModel4: WebSocketObserver by viewModels()

    // 设置tab上方的活动气泡
    lateinit var bubbleView: TextView

    /**
     * Reports false from onStop or onSaveInstanceState until onRestart. A freshly created activity
     * reports true.
     */
    fun isInForeground() = !stopped

    /**
     * Opens the balance page in the sliding panel. The slide listener is created around the
     * fragment, stored on it, and registered on the shared panel before the fragment is shown.
     */
    fun onEvent(event: ShowBalanceEvent) {
        val balance = event.balance
        val layout = mainSlidingLayout
        val args = Bundle()
        val fragment = AccountBalanceFragment()
        args.putSerializable("balance", balance)
        fragment.arguments = args
        fragment.slidingUpPanelLayout = layout
        val listener = AmountPanelSlideListener(fragment)
        fragment.panelListener = listener
        fragment.slidingUpPanelLayout.addPanelSlideListener(listener)
        showSlidingFragment(fragment)
    }

    /**
     * Same sliding setup as the plain balance page, but for BalanceRechargeFragment, which also
     * receives the special user. Its arguments are set after the listener is registered, still
     * before the page is shown.
     */
    fun onEvent(event: ShowSpecialBalanceEvent) {
        val balance = event.balance
        val specialUser = event.specialUser
        val layout = mainSlidingLayout
        val fragment = BalanceRechargeFragment()
        val args = Bundle()
        args.putSerializable("balance", balance)
        args.putSerializable("SpecialUser", specialUser)
        fragment.slidingPanel = layout
        val listener = PanelExpandKeyboardListener(fragment)
        fragment.panelListener = listener
        fragment.slidingPanel.addPanelSlideListener(listener)
        fragment.arguments = args
        showSlidingFragment(fragment)
    }

    /**
     * Shows the notification badge for a positive count and hides it for a count of zero or below.
     */
    fun onEvent(event: CountEvent) {
        showNotificationBadge(event.count > 0)
    }

    fun onEvent(event: FlagEvent) {
        val changePasswordRequired = event.flag
        val fragment = PasswordSetupFragment()
        val args = Bundle()
        args.putBoolean("isAutoGeneratedPassword", changePasswordRequired)
        fragment.arguments = args
        fragment.slidingUpPanelLayout = mainSlidingLayout
        showSlidingFragment(fragment)
    }

    /**
     * Stores the notice, then clicks the notification tab. The click runs through that tab's
     * MainTabClickListener exactly as a user tap would.
     */
    fun onEvent(event: CorpNoticeEvent) {
        val notice = event.corpNotice
        pendingNotice = notice
        notificationBar.performClick()
    }

    /**
     * Keeps the unpaid count and forwards it to the bill root if that fragment exists. The pay
     * badge shows for counts above zero, so a count of 0 hides it.
     */
    fun onEvent(event: IndexEvent) {
        val payBadgeCount = event.index
        this.payBadgeCount = payBadgeCount
        orderFragment?.showUnpaidCount(payBadgeCount)
        DisplayUtils.setVisible(payBadgeCount > 0, payBadgeView)
    }

    /**
     * A null target is ignored. The class name serves as both fragment tag and back-stack name, so
     * a blank name shows the page without a back-stack entry.
     */
    fun onEvent(event: TargetEvent) {
        val fragment = event.target ?: return
        showFragment(fragment, event.className)
    }

    /**
     * Recreates the activity only on a positive confirmation. The ConfirmEvent(false) posted by
     * onLoginSuccess leaves it running.
     */
    fun onEvent(event: ConfirmEvent) {
        if (event.confirmed) {
            recreate()
        }
    }

    /**
     * Full notices open as a stacked NoticeItemFragment page. Other notices open
     * NoticeShowFragment in the sliding panel after the temp container's top margin is zeroed.
     * Both fragments come from the fragment factory with empty arguments.
     */
    fun onEvent(event: OpenNoticeEvent) {
        if (event.full) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                NoticeItemFragment::class.java.name
            )
            fragment.arguments = Bundle()
            showFragment(fragment as NoticeItemFragment, NoticeItemFragment::class.java.simpleName)
            return
        }
        initPasswordShown = true

        (tempContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            NoticeShowFragment::class.java.name
        )
        fragment.arguments = Bundle()
        showSlidingFragment(fragment as NoticeShowFragment)
    }

    /**
     * Every toggle shows the notification badge, but only an enabled toggle also vibrates.
     * handlePush asks for the vibration on receipt and card-refund pushes.
     */
    fun onEvent(event: ToggleEvent) {
        showNotificationBadge(true)
        if (event.enabled) {
            vibrate(this)
        }
    }

    /**
     * While stopped, the event is parked for onRestart. Otherwise the result page opens in the
     * sliding panel and the parked event is cleared.
     */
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
        fragment.slidingUpPanelLayout = layout
        val args = Bundle()
        args.putSerializable("ScanPayResultModel", scanPayResultModel)
        fragment.arguments = args
        showSlidingFragment(fragment)
        pendingScanPayEvent = null
    }

    /**
     * Looks up the pay code page by its class-name tag. If the page is present, it is flagged as
     * closing and then removed in a plain transaction; if it is absent, nothing happens.
     */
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

    /**
     * Unregisters push, logs out, and hands over to the v4 home, which finishes this activity.
     */
    fun onEvent(event: LogoutEvent) {
        MiPushClient.unregisterPush(applicationContext)
        AccountManager.getInstance(this).logout()
        startV4Main()
    }

    /**
     * Only recomputes the FLAG_SECURE state.
     */
    fun onEvent(event: SelectEvent) {
        updateWindowSecureFlag()
    }

    /**
     * Opens the account notice page as a stacked page, passing the event text as the account name.
     */
    fun onEvent(event: TextEvent) {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            AccountNoticeFragment::class.java.name
        )
        val args = Bundle()
        args.putString("accountName", event.text)
        fragment.arguments = args
        showFragment(fragment as AccountNoticeFragment, AccountNoticeFragment::class.java.simpleName)
    }

    /**
     * Opens the join page in the sliding panel in Join mode with the scanned QR data. The page
     * also gets references to the panel and to this activity.
     */
    fun onEvent(event: QrCodeEvent) {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            JoinAccountFragment::class.java.name
        )
        val bundle = Bundle()
        bundle.putSerializable("QRCodeData", event.qrCode)
        bundle.putSerializable("JoinType", JoinType.Join)
        fragment.arguments = bundle
        val joinFragment = fragment as JoinAccountFragment
        joinFragment.slidingUpPanelLayout = mainSlidingLayout
        joinFragment.mainActivity = this
        showSlidingFragment(joinFragment)
    }

    fun showLoading() {
        fakeProgressDialog.visibility = View.VISIBLE
    }

    /**
     * Adds the fragment over tempFragmentContainer. A null or empty tag means no back-stack entry,
     * so back will not remove the page. commitAllowingStateLoss lets this run after state is
     * saved, but then the page can be lost if the activity is restored.
     */
    fun showFragment(fragment: Fragment, tag: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!StringUtils.isEmptyString(tag)) {
            transaction.addToBackStack(tag)
        }
        transaction.add(tempFragmentContainer.id, fragment, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Makes view the selected tab and fragment the visible root. An already-selected view returns
     * at once. Otherwise all four added roots are hidden in one transaction, and the target is
     * shown or, if never added, added with its class name as tag.
     */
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
            LogUtils.logThrowable(e)
            // Can not perform this action after onSaveInstanceState，在onResume时重新恢复
            needTabRestore = true
        }
        // Delayed by 100 ms so the queued transaction has run before isPayPageShow checks which
        // fragments are visible.
        view.postDelayed({ updateWindowSecureFlag() }, 100)
    }

    /**
     * With hideKeyboardFirst off, the action runs at once. With it on, the action also runs at
     * once if nothing has focus; otherwise the keyboard is hidden and the action is posted on the
     * focused view.
     */
    fun runAfterHidingKeyboard(action: () -> Unit) {
        if (hideKeyboardFirst) {
            if (currentFocus == null) {
                action()
                return
            }
            ViewUtils.hideKeyboard(this, currentFocus)
            // 等待键盘收起后再执行
            currentFocus?.postDelayed({ action() }, 150)
            return
        }
        action()
    }

    /**
     * Starts the v4 home with an empty extras bundle and finishes this activity. The transition
     * animation is overridden after finish.
     */
    fun startV4Main() {
        val intent = Intent(this, com.lorrara.android.v4.MainActivity::class.java)
        intent.putExtras(Bundle())
        startActivity(intent)
        finish()
        overridePendingTransition(2130771980, 2130771981)
    }

    /**
     * Works through the intent in a fixed order. A data URI is only checked for the gift deep
     * link; failing that, a non-blank type extra goes to handlePush; failing that, an is_from_push
     * extra opens an order. opened is false when called from initAfterLogin and true from
     * onNewIntent.
     */
    fun handleIntent(intent: Intent, opened: Boolean) {
        LogUtils.logString("LLLLL: $intent")
        val data = intent.data
        if (data != null) {
            LogUtils.logString("LLLLL: host=" + data.host + " path=" + data.path)
            // Matches only that exact host with a path starting with /gift. Any other URI is
            // logged and ignored.
            val isDeeplinkUrl =
                "deeplink.example" == data.host && data.path?.startsWith("/gift") == true
            if (isDeeplinkUrl) {
                // A missing url parameter becomes an empty string, which is still passed to the
                // page.
                val url = Uri.decode(data.getQueryParameter("url") ?: "")
                LogUtils.logString("LLLLL:url=$url")
                val fragment = EvviDorSorryFragment()
                val args = Bundle()
                args.putSerializable("url", url)
                fragment.arguments = args
                showFragment(fragment, EvviDorSorryFragment::class.java.name)
            }
        } else {
            // A missing type reads as empty, which counts as blank, so control falls through to
            // the order-push check.
            val type = intent.getStringExtra("type") ?: ""
            if (!StringUtils.isNullOrBlank(type)) {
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

    /**
     * Always records the date and id. Only when opened is true does it clear the back stack,
     * collapse the panel, and post a selected CalendarCellEvent labelled with the id.
     */
    fun openOrderFromPush(targetDate: String, openingTimeUniqueId: String, opened: Boolean) {
        LogUtils.logString(
            "opened=$opened" + " targetDate=" + targetDate +
                " openingTimeUniqueId=" + openingTimeUniqueId
        )
        this.targetDate = targetDate
        this.openingTimeUniqueId = openingTimeUniqueId
        if (opened) {
            popAllBackStack()
            mainSlidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            val sdf =
                SimpleDateFormat("yyyy-MM-dd", DateUtils2.dateFormatSymbols)
            var date: Date? = null
            try {
                date = sdf.parse(targetDate)
            } catch (e: ParseException) {
                // ignore
            }
            // An unparsable date, for example the text tomorrow, leaves date null, so the calendar
            // keeps the current time.
            val calendar = Calendar.getInstance()
            if (date != null) {
                calendar.time = date
            }
            val orderFragment = CalendarCellEvent(calendar, 600)
            orderFragment.selected = true
            orderFragment.label = openingTimeUniqueId
            postEvent(orderFragment)
        }
    }

    /**
     * 恢复上次打开的tab。
     */
    fun restoreLastTab() {
        // Deferred while stopped, because every branch below clicks a tab and selectTab commits a
        // transaction. onResume replays it through needTabRestore.
        if (stopped) {
            // java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
            needTabRestore = true
            return
        }

        // The open_ecard category takes priority over the remembered tab.
        if (intent.hasCategory("open_ecard")) {
            payBar.performClick()
            return
        }

        val settingSharedPreference = PollOrderPrefs.getPreferences("db_preference_conf")
        // The stored value is a view id's resource entry name. getIdentifier returns 0 for an
        // empty or unknown name, which matches no bar, so the meal tab is clicked.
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

    /**
     * True only when the panel is collapsed and no stacked page is on the back stack.
     */
    fun isMainViewShow(): Boolean {
        return mainSlidingLayout.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED &&
            supportFragmentManager.backStackEntryCount == 0
    }

    /**
     * A pay page counts as showing in two cases. Either the bill root is visible on the main view,
     * or the top page in tempFragmentContainer is a CardPagerFragment on its first pager item.
     */
    fun isPayPageShow(): Boolean {
        if (isMainViewShow()) {
            if (orderFragment != null && orderFragment!!.isVisible) {
                return true
            }
        }

        val fragment = supportFragmentManager.findFragmentById(tempFragmentContainer.id)
        if (fragment is CardPagerFragment) {
            // The pager is read only once the fragment has a view. Before that, the check falls
            // through to false.
            val viewPager = fragment.view?.let { fragment.viewPager }
            if (viewPager != null && viewPager.currentItem == 0) {
                return true
            }
        }

        return false
    }

    /**
     * Users who are not logged in are sent to the v4 home. Otherwise this registers lifecycle
     * observers, handles intent extras, wires the panel, back stack and tabs, restores the last
     * tab, and starts the session, push and permission setup.
     */
    fun initAfterLogin(account: AccountManager, savedInstanceState: Bundle?) {
        if (!account.isLoggedIn()) {
            // 未登录时由v4主页负责登录
            startV4Main()
            return
        }

        lifecycle.addObserver(viewModel4)
        val lifecycleObserver = NetworkMonitor(this, lifecycle)
        // NetworkMonitor's onCreate is called by hand before the monitor is added as an observer.
        lifecycleObserver.onCreate(this)
        lifecycle.addObserver(lifecycleObserver)
        viewModel4.networkObserver = lifecycleObserver

        // Logs the start message on about half of launches, chosen at random.
        if (Random.nextBoolean()) {
            LogUtils.logString("app start")
        }

        LogUtils.logObject(savedInstanceState)

        // Runs only on a fresh start, so a recreated activity does not show the third-party logo
        // overlay again.
        if (savedInstanceState == null && intent.getBooleanExtra("needShowThirdLogo", false)) {
            // 在根视图上盖一层第三方logo
            val viewHolder = OverlayViewHolder(this)
            (findViewById<View>(android.R.id.content) as ViewGroup).rootView
                .let { if (it is ViewGroup) it else null }
                ?.addView(viewHolder.rootView)
            val removeFromRootViewAction: () -> Unit = {
                (findViewById<View>(android.R.id.content) as ViewGroup)
                    .rootView
                    .let { if (it is ViewGroup) it else null }
                    ?.removeView(viewHolder.rootView)
            }
            // On API 29 and later, force-dark is disabled for the overlay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewHolder.rootView.isForceDarkAllowed = false
            }
            // This value is a background colour in hex without the '#', so FF8800 becomes #FF8800.
            // A malformed value makes parseColor throw IllegalArgumentException, which is logged,
            // and neither the background nor the view below is changed.
            val fontColor = account.thirdBackgroundColor
            val isFontColorAvailable = !StringUtils.isEmptyString(fontColor)
            if (isFontColorAvailable) {
                try {
                    viewHolder.rootView.setBackgroundColor(Color.parseColor("#$fontColor"))
                    val view = viewHolder.rootView.findViewById<View>(2131362296)!!
                    view.visibility = View.VISIBLE
                } catch (e: IllegalArgumentException) {
                    LogUtils.logThrowable(e)
                }
            }
            // Glide loads the logo at its original size, since Int.MIN_VALUE is Glide's
            // SIZE_ORIGINAL. The listener receives the overlay and whether a background colour was
            // supplied.
            Glide.with(viewHolder.imageView)
                .load(account.thirdLogoUrl)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .listener(ViewRevealAnimation(viewHolder, isFontColorAvailable, PageSelectedEvent(this, viewHolder, 19)))
                .into(viewHolder.imageView)
        }
        // Present when handleRegisterAndJoin restarted this activity after a successful join.
        val serializableExtra = intent.getSerializableExtra("RegisterAndJoinSuccessWrapper")
        if (serializableExtra != null) {
            val wrapper = serializableExtra as RegisterAndJoinSuccessWrapper
            registerAndJoinSuccessWrapper = wrapper
            val type = wrapper.type
            // RegisterAndJoin only records whether the account-switch dialog is needed.
            // RegisterAndJoinByCafeteria opens the cafeteria web page with the wrapper's cid and
            // the current language appended. Any other type is just stored.
            if (type == JoinType.RegisterAndJoin) {
                needSwitchAccount = registerAndJoinSuccessWrapper.isNeedSwitchAccount
            } else if (type == JoinType.RegisterAndJoinByCafeteria) {
                val fragment = supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    CafeteriaPayFragment::class.java.name
                )
                val args = Bundle()
                val url = Uri.parse("https://zone.example?cid=" + wrapper.cid)
                    .buildUpon()
                    .appendQueryParameter("lang", LocaleUtils.getLanguageCode(this))
                    .build()
                    .toString()
                args.putString("url", url)
                args.putString("is_from", "scanner")
                fragment.arguments = args
                showFragment(fragment as CafeteriaPayFragment, CafeteriaPayFragment::class.java.name)
            }
        }
        fromRestoreAccount = intent.getBooleanExtra("isFromRestoreAccount", false)
        rootView.viewTreeObserver?.addOnGlobalLayoutListener(KeyboardVisibilityListener(this))
        // Called with opened false, so an order push in the launch intent is only recorded here,
        // not opened.
        handleIntent(intent, false)
        // The panel's anchor sits at 1% of its height.
        mainSlidingLayout.anchorPoint = 0.01f
        mainSlidingLayout.addPanelSlideListener(SlidingPanelListener(this))
        // Every back-stack change recomputes FLAG_SECURE, because the top stacked page affects
        // isPayPageShow.
        supportFragmentManager.addOnBackStackChangedListener { updateWindowSecureFlag() }
        supportFragmentManager.addFragmentOnAttachListener(BackStackListener(this))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(
                navBarView,
                OrderCheckListener(0)
            )
        }
        tabBar.visibility = View.VISIBLE
        // Each bar passes its own index to MainTabClickListener: notification 0, setting 1, meal
        // 2, pay 3.
        mealBar.setOnClickListener(MainTabClickListener(this, 2))
        payBar.setOnClickListener(MainTabClickListener(this, 3))
        payBar.visibility = View.VISIBLE
        notificationBar.setOnClickListener(MainTabClickListener(this, 0))
        settingBar.setOnClickListener(MainTabClickListener(this, 1))

        // Runs after the listeners above are set, because it switches tabs with performClick, and
        // clicking a bar that has no listener does nothing.
        restoreLastTab()
        updateSettingBadge()

        LorraraRequest.requestSession(AccountManager.getInstance(this)).subscribe(UserAccountObserver(this, 1))

        PushConfigHelper.applyPushSettings(this, true) {}
        PermissionRequester(this).request("android.permission.POST_NOTIFICATIONS").subscribe()

        // A launch URL for the error page is posted as a TargetEvent, with the class name as tag,
        // instead of being added directly.
        val evviDorUrl = intent.getStringExtra("evviDorUrl")
        if (evviDorUrl != null) {
            LogUtils.logString("LLLLL:KeyEvviDorUrl=$evviDorUrl")
            val fragment = EvviDorSorryFragment()
            val args = Bundle()
            args.putSerializable("url", evviDorUrl)
            fragment.arguments = args
            val name = EvviDorSorryFragment::class.java.name
            postEvent(TargetEvent(fragment, name, 0))
        }
    }

    /**
     * The loading layout appears and drops to zero alpha after 2000 ms. The dance view appears,
     * turns transparent at 1000 ms, and at 1500 ms is hidden with its alpha reset to 1 so the next
     * run starts opaque. DanceStartEvent is posted immediately.
     */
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

    /**
     * Persists the token, notifies account listeners and posts the click and unconfirmed events.
     * It then runs initAfterLogin with the bundle saved in onCreate, and finally sends the check
     * request.
     */
    fun onLoginSuccess(token: OAuthToken?) {
        val account = AccountManager.getInstance(this)
        account.saveToken(token, true)
        account.notifyChanged()
        postEvent(ClickEvent())
        postEvent(ConfirmEvent(false))
        initAfterLogin(account, savedInstanceState)
        val request = GeneralRequest(6, false)
        request.ignoreError = true
        val single = createSuffixFlowOnce(request, "check", RequestCallbacks(14))
        // The observer joins the activity's disposables, and failures go to MiraRixLoader's error
        // consumer.
        val observer = ConsumerSingleObserver(MainActivityCallback(this, 1), MiraRixLoader.errorConsumer)
        single.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * On success, waits 800 ms on the main thread, then starts a fresh MainActivity carrying the
     * wrapper and finishes this one. On failure, posts a MainActivityRunnable on the panel after
     * 2000 ms.
     */
    fun handleRegisterAndJoin(joinSucceeded: Boolean, wrapper: RegisterAndJoinSuccessWrapper?) {
        if (joinSucceeded) {
            Completable.timer(800L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("RegisterAndJoinSuccessWrapper", wrapper)
                startActivity(intent)
                finish()
            }
            return
        }
        mainSlidingLayout.postDelayed(MainActivityRunnable(this, 1), 2000L)
    }

    /**
     * Parses the refund push JSON with the shared Gson and maps it to the refund model. The detail
     * page then opens in the sliding panel, marked as opened from a push.
     */
    fun showBalanceRefund(json: String) {
        val refund = JsonConfig.gson.fromJson(json, NotificationBalanceRefund::class.java) as NotificationBalanceRefund?
        val model = BalanceRefundMapper.toBalanceRefundModel(refund!!)
        val from = CheckoutPersonalBalanceRefundDetailFragment.From.Push
        val fragment = CheckoutPersonalBalanceRefundDetailFragment()
        val args = Bundle()
        args.putSerializable("BalanceRefundModel", model)
        args.putSerializable("from", from)
        fragment.arguments = args
        fragment.slidingPanel = mainSlidingLayout
        showSlidingFragment(fragment)
    }

    /**
     * Parses the dine-in bill push JSON, converts it, and shows the bill detail in the sliding
     * panel. Unlike the refund page, this fragment is not handed the panel reference.
     */
    fun showBillDetail(json: String) {
        val bill = JsonConfig.gson.fromJson(json, NotificationDineInBill::class.java) as NotificationDineInBill?
        val model = bill!!.toDineInBillDetailModel()
        val args = Bundle()
        args.putSerializable("BillDetailModel", model)
        val fragment = BillDetailFragment2()
        fragment.arguments = args
        showSlidingFragment(fragment)
    }

    /**
     * Makes the panel visible and adds the page through the tagged showFragment call. The content
     * is pushed back on Z by the temp container's height divided by 2.5, so a 1000 px container
     * gives 400. The follow-up runnable is posted so it runs after the current main-thread work.
     */
    fun showSlidingFragment(fragment: BaseFragment2) {
        mainSlidingLayout.visibility = View.VISIBLE
        showFragment(fragment, 2131362987)
        val height = tempContainer.height
        contentContainer.setTranslateZ(height / 2.5f)
        mainSlidingLayout.post(MainActivityRunnable(this, 0))
    }

    /** The legacy home toolbar's menu icon (ClickDispatcher 25): the settings tab opens, as its tab bar entry does. */
    fun showSideMenu() {
        settingBar.performClick()
    }

    /**
     * Counts the entries up front and queues one pop per entry; with three entries, three pops are
     * queued. popBackStack itself is asynchronous. Any exception sets fragmentPopFailed so
     * onResume can retry.
     */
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

    /**
     * Adds FLAG_SECURE while a pay page is showing and clears it otherwise, so the flag follows
     * isPayPageShow each time this runs.
     */
    fun updateWindowSecureFlag() {
        LogUtils.logString("isMainViewShow()=" + isMainViewShow() + " isPayPageShow()=" + isPayPageShow())
        // 支付页显示时禁止截屏
        if (isPayPageShow()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            return
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Shows the setting badge when the order_rules flag is set (true if never written), or when
     * the account has a company name, a workbench and no English name. For example, flag false
     * with company set, workbench true and English name true hides the badge.
     */
    fun updateSettingBadge() {
        val preferences = PollOrderPrefs.getPreferences("db_preference_conf")
        val isOrderRulesTabShow =
            preferences.getBoolean("order_rules_badge_tab_show", true)
        val account = AccountManager.getInstance(this)
        val hasCompanyName = !StringUtils.isEmptyString(account.companyName)
        val hasWorkbench = account.hasWorkbench
        val hasEnglishName = account.hasEnglishName
        val showOrderRulesBadge = hasCompanyName && hasWorkbench && !hasEnglishName
        settingBadgeView.visibility =
            if (isOrderRulesTabShow || showOrderRulesBadge) View.VISIBLE else View.GONE
    }

    fun showNotificationBadge(show: Boolean) {
        notificationBadgeView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Removes the given fragment in a transaction with plain commit.
     */
    fun removeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()
    }

    /**
     * Maps a push type to its page or action. Refund, withdraw and bill pushes post the badge-only
     * ToggleEvent(false); receipt and card-refund pushes post ToggleEvent(true) plus a statistics
     * log. JSON errors from Gson are logged and end the handling.
     */
    fun handlePush(title: String?, content: String?, type: String, json: String?) {
        try {
            when (type) {
                "PersonalBalanceRefund" -> {
                    postEvent(ToggleEvent(false))
                    if (json != null) {
                        showBalanceRefund(json)
                    }
                    return
                }
                "SpecialAccountAsyncWithdraw" -> {
                    // A body that parses to null, as a null JSON string does, ends handling before
                    // anything is shown.
                    val body = JsonConfig.gson.fromJson(json, RefundPushBody::class.java) as RefundPushBody? ?: return
                    val batchId = body.batchId
                    val specialAccountUserId = body.specialAccountUserId
                    val fragment = RefundProgressFragment()
                    val args = Bundle()
                    args.putString("batchId", batchId)
                    args.putString("specialAccountUserId", specialAccountUserId)
                    args.putBoolean("is_from_push", true)
                    fragment.arguments = args
                    fragment.slidingPanel = mainSlidingLayout
                    showSlidingFragment(fragment)
                    postEvent(ToggleEvent(false))
                    return
                }
                "DiCardRefund", "PaymentReceipt", "MiraRixPaymentReceipt" -> {
                    postEvent(ToggleEvent(true))
                    // Adds the push fields to the global log parameters and logs them under
                    // statistic and push. No page is opened for these types.
                    val map = LogUtils.getGlobalParams()
                    map.put("title", title)
                    map.put("content", content)
                    map.put("pushType", type)
                    map.put("beanJson", json)
                    LogUtils.log("statistic", "push", null, null, map)
                    return
                }
                "CafeteriaReadyToPick" -> {
                    val push = JsonConfig.gson.fromJson(json, CafeteriaPush::class.java) as CafeteriaPush? ?: return
                    val fragment = supportFragmentManager.fragmentFactory.instantiate(
                        classLoader,
                        CafeteriaPayFragment::class.java.name
                    )
                    val args = Bundle()
                    // Uses the URL from the push, with the current language appended.
                    val url = Uri.parse(push.url)
                        .buildUpon()
                        .appendQueryParameter("lang", LocaleUtils.getLanguageCode(this))
                        .build()
                        .toString()
                    args.putString("url", url)
                    args.putString("is_from", "push")
                    fragment.arguments = args
                    val webFragment = fragment as CafeteriaPayFragment
                    (tempContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                    // The temp container's top margin was zeroed just before, as for the non-full
                    // notice page.
                    showSlidingFragment(webFragment)
                    return
                }
                "OrderTx" -> {
                    postEvent(ToggleEvent(false))
                    if (json != null) {
                        showBillDetail(json)
                    }
                    return
                }
                "LorraraAsyncWithdraw" -> {
                    postEvent(ToggleEvent(false))
                    // The toggle is posted before parsing here, so the badge appears even when the
                    // body turns out to be null.
                    val batchId = (JsonConfig.gson.fromJson(json, RefundPushBody::class.java) as RefundPushBody? ?: return).batchId
                    val fragment = RefundProgressFragment()
                    val args = Bundle()
                    args.putString("batchId", batchId)
                    args.putString("specialAccountUserId", null)
                    args.putBoolean("is_from_push", true)
                    fragment.arguments = args
                    fragment.slidingPanel = mainSlidingLayout
                    showSlidingFragment(fragment)
                    return
                }
                "TakeOutReadyToPick" -> {
                    // Both ready-to-pick types start OrderDetailActivity from push with the parsed
                    // order as BaseOrder, even when that order parsed to null.
                    val user = JsonConfig.gson.fromJson(json, CorpOrderUser::class.java) as CorpOrderUser?
                    val intent = Intent(this, OrderDetailActivity::class.java)
                    intent.putExtra("from", "push")
                    intent.putExtra("BaseOrder", user)
                    startActivity(intent)
                    return
                }
                "SmartWaiterReadyToPick" -> {
                    val order = JsonConfig.gson.fromJson(json, ClosetOrder::class.java) as ClosetOrder?
                    val intent = Intent(this, OrderDetailActivity::class.java)
                    intent.putExtra("from", "push")
                    intent.putExtra("BaseOrder", order)
                    startActivity(intent)
                    return
                }
                else -> {
                    // 未知类型的推送直接弹框显示
                    val dialogBuilder = AlertDialog.Builder(this)
                    // Unknown types show a dialog that only its button closes. The null listener
                    // means the button just dismisses it, and a null title or message leaves that
                    // part empty.
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.setTitle(title)
                    dialogBuilder.setMessage(content)
                    dialogBuilder.setPositiveButton(2131952344, null)
                    dialogBuilder.show()
                    return
                }
            }
        } catch (e: com.google.gson.JsonParseException) {
            LogUtils.logThrowable(e)
        }
    }

    /**
     * On each ACTION_DOWN outside the focused text field, clears its focus and hides the keyboard
     * before normal dispatch. Whenever the helper returns true, the cast throws ClassCastException
     * unless the focused view is an EditText.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 点击输入框以外的区域时收起键盘
            val focusView = currentFocus
            if (ViewUtils.isTouchOutsideEditText(focusView, ev)) {
                val text = focusView as EditText
                // Fields longer than four lines get the cursor moved to the start before they lose
                // focus.
                if (text.lineCount > 4) {
                    text.setSelection(0)
                }
                text.clearFocus()
                ViewUtils.hideKeyboard(this, focusView)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Back first collapses an open panel and is consumed. Only when the panel is already collapsed
     * does back pass through.
     */
    override fun shouldInterceptBack(): Boolean {
        val collapsed = SlidingUpPanelLayout.PanelState.COLLAPSED
        if (mainSlidingLayout.panelState == collapsed) {
            return false
        }
        mainSlidingLayout.panelState = collapsed
        return true
    }

    /**
     * Chooses the start route. No token and no invite goes straight to initAfterLogin, an invite
     * opens the join page, and a token leads to account restore, password change or direct login.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // WebView debugging is switched off for the whole process.
        WebView.setWebContentsDebuggingEnabled(false)
        LogUtils.logString(intent.extras?.keySet().toString())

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
            // Builds the legacy invite model from the v3 invite: a fixed type, copied payload
            // fields, and each corp converted to CorpNewForShow.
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
                JoinFragment::class.java.name
            )
            fragment.arguments = Bundle().apply {
                putSerializable("QRCodeData", registerQRCodeInfo.payload)
                putSerializable("JoinType", JoinType.RegisterAndJoin)
            }
            // The join page is added to the pre-login container and the back stack using commit,
            // not commitAllowingStateLoss.
            val f = fragment as JoinFragment
            f.mainActivity = this
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(JoinFragment::class.java.name)
            transaction.add(resetInitPasswordTempContainer.id, f, null)
            transaction.commit()
            return
        }
        // These launch extras are read only when a token is present. fetchStartupData uses them
        // later.
        scene = intent.getStringExtra("scene")
        qrCodeUrl = intent.getStringExtra("qr_code")
        restaurantName = intent.getStringExtra("restaurantName")
        scanPayAmount = intent.getLongExtra("scanPayAmountInCent", 0L)
        // Copies the v3 token into the legacy type. The frozen flag becomes the retention flag
        // checked next.
        val oAuthToken = OAuthToken().apply {
            setAccessToken(token.accessToken)
            setTokenType(token.tokenType)
            setRefreshToken(token.refreshToken)
            setExpiresIn(token.expiresIn)
            setNeedResetPassword(token.needResetPassword)
            setRetention(token.frozen)
        }
        // Retention takes priority over a required password reset. The restore path does not keep
        // savedInstanceState.
        if (oAuthToken.isRetention) {
            resetInitPasswordTempContainer.visibility = View.VISIBLE
            val f = AccountRestoreFragment()
            f.arguments = Bundle().apply { putSerializable("OAuthToken", oAuthToken) }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(AccountRestoreFragment::class.java.name)
            transaction.add(resetInitPasswordTempContainer.id, f, null)
            transaction.commit()
        } else if (oAuthToken.isNeedResetPassword) {
            this.savedInstanceState = savedInstanceState
            resetInitPasswordTempContainer.visibility = View.VISIBLE
            val f = ChangePasswordFragment()
            f.arguments = Bundle().apply { putSerializable("OAuthToken", oAuthToken) }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(ChangePasswordFragment::class.java.name)
            transaction.add(resetInitPasswordTempContainer.id, f, null)
            transaction.commit()
        } else {
            this.savedInstanceState = savedInstanceState
            // Neither reset nor retention applies, so login happens immediately.
            onLoginSuccess(oAuthToken)
        }
        // The optional toast is shown on all three token paths. The earlier returns skip it.
        intent.getStringExtra("toast")?.let { ToastHelper.showToastMessage(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the shared cart operator instance together with the activity.
        CartOperator.getInstance().destroy()
    }

    /**
     * Releasing Enter clears focus from the focused view.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            currentFocus?.clearFocus()
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as restoreLastTab's category check, see the
        // new intent.
        setIntent(intent)
        LogUtils.logString("LLLLL onNewIntent")
        handleIntent(intent, true)
        // open_ecard also resets to the main view and opens the pay tab.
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
        // Cleared before the replay, otherwise onEvent would park the event again.
        stopped = false
        val payEvent = pendingScanPayEvent
        if (payEvent != null) {
            onEvent(payEvent)
        }
    }

    /**
     * Replays work that was deferred while state was saved: the tab switch first, then the failed
     * pop, then the post-pause refresh.
     */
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
            val callback = CashbackObserver(this)
            val request = LorraraRequest(20)
            request.listener = callback
            // The unpaid-orders request runs on the AsyncTask thread pool and reports to
            // CashbackObserver.
            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/unpaidList")
            LorraraRequest.requestNearRestaurants(false).subscribe(LogUploadSubscriber(this))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Marks the activity stopped as soon as state is saved, so tab switches and scan-pay
        // results are deferred from this point on.
        stopped = true
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    fun isLoadingShowing(): Boolean {
        return fakeProgressDialog.visibility == View.VISIBLE
    }

    /**
     * Copies view references from the binding into the lateinit fields. The bubble view is found
     * by id, and the !! throws if the layout lacks it.
     */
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
        bubbleView = findViewById<TextView>(R.id.bubble_view)!!
    }

    fun hideLoading() {
        fakeProgressDialog.visibility = View.GONE
    }

    /**
     * False when the third-party logo overlay is requested, true otherwise.
     */
    fun useDefaultEnterAnimation(): Boolean {
        return !intent.getBooleanExtra("needShowThirdLogo", false)
    }

    companion object {
        const val initialValue = 0

        /**
         * Starts every post-login load for the given activity: optional notice dialogs, account
         * info, notifications, activity title, nearby restaurants, unpaid orders, logo and theme.
         * Last, it acts on a QR URL from the launch intent.
         */
        @JvmStatic
        fun fetchStartupData(activity: MainActivity) {
            // The !! throws when no current account is set.
            if (activity.needSwitchAccount) {
                val account = AccountManager.getInstance(activity).currentAccount
                val dialogBuilder = AlertDialog.Builder(activity)
                val message = activity.getString(2131952327, account!!.nameForShow)
                dialogBuilder.setMessage(message)
                dialogBuilder.setPositiveButton(2131952344, null)
                dialogBuilder.show()
            }
            if (activity.fromRestoreAccount) {
                val dialogBuilder = AlertDialog.Builder(activity)
                dialogBuilder.setMessage(2131951655)
                dialogBuilder.setPositiveButton(2131952344, null)
                dialogBuilder.show()
            }

            // Account info is requested on the io scheduler and delivered on the main thread.
            val accountSingle = LorraraRequest.requestAccountInfo(AccountManager.getInstance(activity))
            val mapped = accountSingle
            val io = Schedulers.io()
            val subscribed = mapped.subscribeOn(io)
            val mainThread = AndroidSchedulers.mainThread()
            val accountObserver = UserAccountObserver(activity, 0)
            subscribed.observeOn(mainThread).subscribe(accountObserver)

            // 已登录时请求通知列表
            val token = AccountManager.getInstance(activity).token
            // Runs only with a non-blank token. The unread notifications and the first page of the
            // list are zipped and merged into one result for CustomLogoObserver; if either request
            // fails, the zip fails.
            if (token != null && !token.isBlank()) {
                Single.zip(
                    LorraraRequest.requestUnreadNotifications(0, activity),
                    createSuffixFlowOnce(
                        LorraraRequest(0),
                        "/notification/listUserNotification",
                        BindingSpec(null, 10)
                    ),
                    NoticeMergeObserver.NOTIFICATION_MERGER as BiFunction<Any, Any, Any>
                ).subscribe(CustomLogoObserver(activity) as SingleObserver<Any>)
            }

            // 获取活动信息
            createSuffixFlowOnce(
                GeneralRequest(5),
                "/paymentadapter/user/account/activity/title",
                RequestCallbacks(22)
            ).subscribe(CashbackObserver(activity))
            val disposables = activity.disposables
            // Nearby restaurants and unpaid orders are requested the same way as in onResume's
            // refresh.
            LorraraRequest.requestNearRestaurants(false).subscribe(LogUploadSubscriber(activity))

            // 未支付订单
            val unpaidCallback = CashbackObserver(activity)
            val unpaidRequest = LorraraRequest(20)
            unpaidRequest.listener = unpaidCallback
            unpaidRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/unpaidList")
            // LogUploadSubscriber also serves as a Completable source, run on the io scheduler.
            Completable.create(LogUploadSubscriber(activity)).subscribeOn(io).subscribe()

            // 店家图片
            val logoDisposables = activity.disposables
            val logoSingle = createSuffixFlowOnce(GeneralRequest(7), "/user/corps/screen/logo", RequestCallbacks(22))
            val logoObserver = ConsumerSingleObserver(CustomLogoObserver(activity), MiraRixLoader.errorConsumer)
            // The logo and theme observers both join the activity's disposables, and errors go to
            // MiraRixLoader's consumer.
            logoSingle.subscribe(logoObserver)
            logoDisposables.add(logoObserver)

            // 个人主题
            val themeSingle = createSuffixFlowOnce(GeneralRequest(7), "/user/themes", RequestCallbacks(22))
            val themeObserver = ConsumerSingleObserver(MainActivityCallback(activity, 0), MiraRixLoader.errorConsumer)
            themeSingle.subscribe(themeObserver)
            logoDisposables.add(themeObserver)

            LogUtils.logString(
                "sceneV4=" + activity.scene +
                    " qrCodeUrl=" + activity.qrCodeUrl +
                    " restaurantName=" + activity.restaurantName
            )
            val qrCodeUrl = activity.qrCodeUrl
            // A non-blank QR URL is acted on only for the two known scenes. Any other scene does
            // nothing.
            if (qrCodeUrl != null && !qrCodeUrl.isBlank()) {
                if (activity.scene == "Cafeteria") {
                    // 直接打开网页
                    val url = activity.qrCodeUrl!!
                    val webViewFragment = activity.supportFragmentManager.fragmentFactory.instantiate(
                        activity.classLoader,
                        CafeteriaPayFragment::class.java.name
                    )
                    val args = Bundle()
                    // The scanned URL gets the current language appended as the lang query
                    // parameter. The cafeteria page is then posted as a TargetEvent.
                    val finalUrl: String = Uri.parse(
                        if (!"https://zone.example".startsWith("https://zone.example", false)) {
                            url.replace("https://zone.example", "https://zone.example", false)
                        } else {
                            url
                        }
                    )
                        .buildUpon()
                        .appendQueryParameter("lang", LocaleUtils.getLanguageCode(activity))
                        .build()
                        .toString()
                    args.putString("url", finalUrl)
                    args.putString("is_from", "scanner")
                    webViewFragment.arguments = args
                    activity.postEvent(TargetEvent(webViewFragment as CafeteriaPayFragment))
                    return
                }
                if (activity.scene == "StandaloneRestaurant") {
                    val observer = MainActivityCallback(activity, 2)
                    // Wraps the callback-style usableness request in a Single through
                    // ObserverListener and hands the result to MainActivityCallback.
                    Single.create<Any> { emitter ->
                            val request = LorraraRequest(13)
                            request.listener = ObserverListener(emitter, 1)
                            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/miraRix/usableness")
                    }.subscribe(observer)
                    return
                }
            }
        }
    }
}
