package app.dispatch3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.camera.core.impl.d0_2
import androidx.fragment.app.I0_2
import androidx.fragment.app.w0_2
import androidx.lifecycle.J_2
import androidx.recyclerview.widget.n0_2
import animation.EndActionListener
import barcode.EncodeException
import billing.BalanceRefundFragment
import billing.BillDetailFragment
import billing.TokenParams
import cafeteria.CafeteriaJsBridge
import cafeteria.QrCodeHost
import callbacks.CallbackForwarder
import camera.RenderFormat
import androidx.camera.core.SurfaceRequest
import camera2.CameraState
import camera2.CaptureControl
import checkout.CheckoutSdk
import com.amap.api.col._3sl.S0_2
import com.google.gson.j_2
import com.google.gson.k_2
import com.google.gson.m_2
import com.lorrara.android.common.api.requests.AccountRequest
import com.lorrara.android.common.api.requests.ApiRequests
import com.lorrara.android.common.api.requests.RequestConfig
import com.lorrara.android.common.beans.Bill
import com.lorrara.android.common.beans.CafeteriaOrderPush
import com.lorrara.android.common.beans.CafeteriaPay
import com.lorrara.android.common.beans.CafeteriaPushAlert
import com.lorrara.android.common.beans.NotificationBalanceRefund
import com.lorrara.android.common.beans.NotificationDineInBill
import com.lorrara.android.common.beans.NotificationModel
import com.lorrara.android.common.beans.Order
import com.lorrara.android.common.beans.WebUIEvent
import com.lorrara.android.common.utils.Logger
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.checkout.sdk.RequestAuthentication
import core.AccountStore
import core.GsonHolder
import deferred.DeferredAction
import drawing.DrawTask
import dualcamera.DualSurfaceProcessor
import emitters.ResultEmitter
import emoji.FontMetadataLoader
import emoji.LoaderCallbackAdapter
import emoji.MetadataLoader
import emojiconfig.EmojiConfigFactory
import emojiconfig.LoaderCallback
import entries.EntryDispatcher
import favourites.FavouriteClickListener
import favourites.FavouriteItemHolder
import favourites.FavouritesPage
import favourites.SaveBarAction
import futures.Completer
import app.bill.convert.BalanceRefundMapper
import helpers.BillMapper
import helpers.ViewAnimations
import io.sentry.B1_2
import io.sentry.K0_2
import io.sentry.O1_2
import io.sentry.Q1_2
import io.sentry.android.core.B_2
import io.sentry.android.replay.ReplayIntegration
import io.sentry.l1_2
import java.io.BufferedWriter
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import lazyvalues.LazyValue
import navigation.FragmentEvent
import network.CallCallback
import network.CallResponse
import network.ExecutorCall
import reminder.NotificationAdapter
import reminder.NotificationViewHolder
import payments.CheckoutCallback
import preview.SurfaceListener
import preview.SurfacePreview
import proxies.ListenerProxy
import reactive.DeferredSource
import registry.ListenerRegistry
import responses.FragmentResponseHandler
import results.ResultHandler
import session.SessionCallbackWrapper
import startup.BackgroundLoader
import startup.FragmentConsumer
import support.ActivityRefs
import app.ui6.LocaleUtils
import timing.DrawCallback
import tools.ApiClient
import tools.PendingOrders
import tools.QrEncoder

/**
 * Runs one of several small deferred actions; [taskId] selects the action and the
 * three argument fields carry its inputs.
 */
class DispatchRunnable(
    @JvmField val taskId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Runnable {

    /**
     * Builds task 1, which initializes the processor's renderer with the format and completes the
     * completer.
     */
    constructor(processor: SurfaceProcessor, format: RenderFormat, completer: Completer) :
        this(1, processor, format, completer) {
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    /**
     * Builds task 3, the same renderer initialization for the dual processor.
     */
    constructor(processor: DualSurfaceProcessor, format: RenderFormat, completer: Completer) :
        this(3, processor, format, completer) {
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    constructor(window: Window, originalCallback: Window.Callback, drawCallback: DrawCallback, integration: B_2) :
        this(15, window, originalCallback, drawCallback)

    /**
     * Arguments are stored out of parameter order: options goes to firstArg and the task to
     * secondArg, which is how case 17 reads them back.
     */
    constructor(task: Runnable, options: B1_2, taskName: String) :
        this(17, options, task, taskName)

    /**
     * Each branch casts the three arguments to the types its constructor call supplied, so a
     * taskId paired with the wrong arguments fails with ClassCastException. Any id without its own
     * branch falls into the final else and is treated as a listener removal.
     */
    override fun run() {
        when (taskId) {
            8 -> {
                val holder = firstArg as SurfacePreview
                val layer = secondArg as SurfaceRequest
                val listener = thirdArg as SurfaceListener
                val pictureRunner = holder.surfaceCallback
                // A request still held from earlier is declined before the new one is considered,
                // so at most one request stays pending.
                if (pictureRunner.request != null) {
                    Objects.toString(pictureRunner.request)
                    pictureRunner.request!!.decline()
                }
                // The detached flag refuses exactly one incoming request: the flag is cleared, the
                // request is declined and its completer is finished with null.
                if (pictureRunner.detached) {
                    pictureRunner.detached = false
                    layer.decline()
                    layer.completer.set(null)
                } else {
                    pictureRunner.request = layer
                    pictureRunner.listener = listener
                    val size = layer.resolution
                    pictureRunner.targetSize = size
                    // Resetting surfaceProvided makes the new request wait for a fresh surface.
                    // When it cannot complete yet, the holder is fixed to the requested
                    // resolution, e.g. 1280x720, so the next surface arrives at that size.
                    pictureRunner.surfaceProvided = false
                    if (!pictureRunner.tryToComplete()) {
                        pictureRunner.preview.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            9 -> {
                val listener = firstArg as FavouriteClickListener
                val item = secondArg as Order.ProductInfo.Products.Items
                val viewHolder = thirdArg as FavouriteItemHolder
                // The pending state flips first, and the icon is chosen from the new value.
                item.updatePendingFavourite(!item.fetchPendingFavourite())
                val iconRes = if (item.fetchPendingFavourite()) 2131231484 else 2131231544
                viewHolder.favouriteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
                val page = listener.host as FavouritesPage
                val productInfo = page.productInfo
                // Show the save bar as soon as any item's pending state differs from its saved state.
                for (products in productInfo.products) {
                    for (items in products.items) {
                        if (items.fetchFavourite() != items.fetchPendingFavourite()) {
                            // The flag keeps repeated toggles from restarting the fade-in while
                            // the bar is already shown.
                            if (!page.saveBarShown) {
                                page.saveBarShown = true
                                val saveBar = page.saveBar
                                val onShown = SaveBarAction(page, 1)
                                saveBar.visibility = View.VISIBLE
                                // Starting from alpha 0 makes the bar fade fully in over 300 ms.
                                saveBar.alpha = 0.0f
                                saveBar.animate().alpha(1.0f).setDuration(300L)
                                    .setListener(EndActionListener(onShown, 6)).start()
                            }
                            // One differing item is enough. The hide branch below runs only when
                            // every item matches its saved state.
                            return
                        }
                    }
                }
                if (page.saveBarShown) {
                    page.saveBarShown = false
                    ViewAnimations.fadeOut(page.saveBar, SaveBarAction(page, 2))
                }
            }
            10 -> {
                val holder = firstArg as CafeteriaJsBridge
                val callbackName = secondArg as String
                val msgArg1 = thirdArg as String
                val bridge = holder.fragment
                when (callbackName) {
                    "SET_WEBVIEW_READY" -> {
                        // Without an attached activity the token request is skipped silently.
                        val ac = bridge.activity ?: return
                        val token = AccountStore.get(ac).refreshToken
                        val obs = ApiClient.post(RequestConfig(0, false), "/oauth/token",
                            TokenParams(token, 22))
                        obs.subscribe(FragmentResponseHandler(bridge, 23))
                    }
                    "REFRESH_TOKEN_IN_LORRARA_APP" -> bridge.refreshToken()
                    "CLOSE_WEBVIEW" -> bridge.closeWebView()
                    "ORDER_DETAIL_DID_UPDATE" -> {
                        Logger.debug(msgArg1)
                        // Parse errors in this message are not caught here and leave run with the
                        // exception, unlike in PAGE_DID_MOUNT and
                        // CREATE_INDIVIDUAL_ORDER_CALLBACK.
                        val wrapper = GsonHolder.gson.d(j_2::class.java, msgArg1) as j_2
                        val payload = GsonHolder.gson.b(wrapper.j("payload"),
                            CafeteriaPushAlert::class.java) as CafeteriaPushAlert
                        val orderData = payload.data as CafeteriaOrderPush
                        if (orderData.isShouldShowNotificationAlert) {
                            val api = AccountStore.get(bridge.hostContext)
                            val requestSequence = ApiRequests.sequence
                            val firstRequest = AccountRequest(api, 3)
                            val task = DeferredSource(firstRequest, 1).then(AccountRequest(api, 4))
                            task.subscribe(FragmentConsumer(bridge, 22))
                        } else {
                            bridge.showNotificationAlert(false)
                        }
                        // Runs in both branches, after the alert decision.
                        bridge.updateTimeoutState(orderData.isTimeoutCanceled)
                    }
                    "PAGE_DID_MOUNT" -> {
                        try {
                            Logger.debug(msgArg1)
                            val wrapper = GsonHolder.gson.d(j_2::class.java, msgArg1) as j_2
                            Logger.verbose(wrapper)
                            val alert = GsonHolder.gson.b(wrapper.j("payload"),
                                CafeteriaPushAlert::class.java) as CafeteriaPushAlert
                            Logger.verbose(alert.isShouldBeDiscarded)
                            if (!alert.isShouldBeDiscarded) {
                                val isOrderPage = "Order" == alert.pageType
                                if (!isOrderPage) {
                                    // Leaving the order page disposes any running payment
                                    // subscription before resetPayment, so the subscription ends
                                    // before the payment state is reset.
                                    val old = bridge.paymentDisposable
                                    if (old != null && !old.isDisposed) {
                                        old.dispose()
                                    }
                                    bridge.resetPayment()
                                }
                                if (isOrderPage) {
                                    val data = alert.data as CafeteriaOrderPush
                                    val orderNo = data.orderNo

                                    // A non-numeric order number throws NumberFormatException,
                                    // which is caught below. The holder then keeps its previous
                                    // order number, and the timeout state is not updated.
                                    holder.orderNo = orderNo.toLong()
                                    bridge.updateTimeoutState(data.isTimeoutCanceled)
                                    // Only orders already in PendingOrders react here. A canceled
                                    // timeout drops the order from the set. Otherwise polling
                                    // stops, the page is told TIMEOUT and the timeout view is
                                    // shown.
                                    if (PendingOrders.contains(orderNo)) {
                                        if (data.isTimeoutCanceled) {
                                            PendingOrders.remove(orderNo)
                                        } else {
                                            val orderId = holder.orderNo
                                            bridge.stopPaymentPolling()
                                            bridge.runJavascript("window.cafeteriaApp.setPaymentStatus(\"TIMEOUT\");")
                                            bridge.showPaymentTimeout(orderId)
                                        }
                                    }
                                } else {
                                    bridge.showNotificationAlert(false)
                                }
                            }
                        } catch (e: k_2) {
                            Logger.error(e)
                        } catch (e: NumberFormatException) {
                            Logger.error(e)
                        }

                    }
                    "USER_TRIGGERED_UI_BEHAVIOR" -> {
                        Logger.debug(msgArg1)
                        val wrapper = GsonHolder.gson.d(j_2::class.java, msgArg1) as j_2
                        val payload = GsonHolder.gson.b(wrapper.j("payload"), WebUIEvent::class.java) as WebUIEvent
                        // The order number used here is the one PAGE_DID_MOUNT stored on the
                        // holder, so a tap that arrives before that message pays with whatever
                        // holder.orderNo held before.
                        if ("bottom-pay-button" == payload.element && "tap" == payload.action) {
                            bridge.startPayment(holder.orderNo)
                        }
                    }
                    "LOADED_IN_LORRARA_APP" -> {
                        val mask = bridge.maskLayout
                        mask.setVisibility(View.GONE)
                    }
                    "CAFETERIA_PERSONAL_ACCOUNT_CLICK" -> {
                        Logger.debug(msgArg1)
                        val wrapper = GsonHolder.gson.d(j_2::class.java, msgArg1) as j_2
                        val payload = wrapper.a.get("payload") as j_2
                        // A recharge opens the recharge flow by accountId. Otherwise the cafeteria
                        // account is opened by cafeteriaId.
                        if (payload.j("isRecharge").c()) {
                            val accountId = payload.j("accountId").f()
                            val ctx = bridge.requireActivity()
                            val account = AccountStore.get(ctx)
                            // Only a language equal to "zh" maps to "zh-CN". Every other value
                            // falls back to "en-US".
                            val lang = if (LocaleUtils.getLanguage(ctx) == "zh") "zh-CN" else "en-US"
                            val auth = account.accessToken
                            val checkoutClient = CheckoutSdk.client
                            CheckoutSdk.openRecharge(ctx, accountId, RequestAuthentication(auth), lang,
                                CheckoutCallback(0.toByte(), 16), CheckoutCallback(0.toByte(), 17),
                                CheckoutCallback(0.toByte(), 18))
                        } else {
                            val cafeteriaId = payload.j("cafeteriaId").f()
                            val ctx = bridge.requireActivity()
                            val account = AccountStore.get(ctx)
                            val lang = if (LocaleUtils.getLanguage(ctx) == "zh") "zh-CN" else "en-US"
                            val auth = account.accessToken
                            val checkoutClient = CheckoutSdk.client
                            val authentication = RequestAuthentication(auth)
                            val resultHandler = ResultHandler(7)
                            CheckoutSdk.client.openCafeteriaAccount(ActivityRefs.of(ctx), cafeteriaId,
                                authentication, lang, resultHandler)
                        }
                    }
                    "REQEUST_RECENT_CAFETERIA_IDS" -> {
                        val myCafeterias = bridge.myCafeteria
                        // No reply goes to the page until myCafeteria is loaded.
                        if (myCafeterias != null) {
                            val cafeterias = myCafeterias.cafeterias
                            val ids = ArrayList<Any>()
                            for (cafeteria in cafeterias) {
                                ids.add(cafeteria.getId())
                            }
                            // ArrayList.toString yields a bracketed, comma-separated list, so ids
                            // 12 and 34 produce setRecentCafeteriaIds([12, 34]).
                            val js = "window.cafeteriaApp.setRecentCafeteriaIds(" + ids.toString() + ")"
                            bridge.runJavascript(js)
                        }
                    }
                    "CREATE_INDIVIDUAL_ORDER_CALLBACK" ->
                        if (StringUtils.isNotEmpty(msgArg1)) {
                            try {
                                val wrapper = GsonHolder.gson.d(j_2::class.java, msgArg1) as j_2
                                val shouldBeDiscarded = wrapper.j("shouldBeDiscarded").c()
                                Logger.verbose(shouldBeDiscarded)
                                if (!shouldBeDiscarded) {
                                    val payload = GsonHolder.gson.b(wrapper.j("payload"),
                                        CafeteriaPay::class.java) as CafeteriaPay
                                    bridge.startPayment(payload.orderNo)
                                }
                            } catch (e: k_2) {
                                Logger.error(e)
                            }
                        }
                }
            }
            11 -> {
                val codeView = (firstArg as QrCodeHost).codeView
                val emitter = secondArg as ResultEmitter
                val content = thirdArg as String
                try {
                    // The size passed is the smaller view dimension, so a 600x400 view passes 400.
                    // Encoding failures go to the emitter instead of being thrown.
                    emitter.onSuccess(QrEncoder.encode(Math.min(codeView.width, codeView.height), content))
                } catch (e: EncodeException) {
                    emitter.onError(e)
                }
            }
            12 -> {
                val target = firstArg as S0_2
                val oldSource = secondArg as d0_2?
                val newSource = thirdArg as d0_2
                val liveData: J_2 = target.b as androidx.lifecycle.M_2
                // A null old source is skipped. The new source is always passed on.
                if (oldSource != null) {
                    liveData.i(oldSource)
                }
                liveData.f(newSource)
            }
            13 -> {
                val container = firstArg as ViewGroup
                val view = secondArg as View
                val transitionInfo = thirdArg as androidx.fragment.app.d_2
                // The view's transition is ended on the container before the transition info is
                // handed on.
                container.endViewTransition(view)
                transitionInfo.c.a.c(transitionInfo)
            }
            // A released processor runs the first action and a live one runs the second. Case 4
            // follows the same rule.
            0 -> {
                val processor = firstArg as SurfaceProcessor
                val releasedAction = secondArg as Runnable
                val activeAction = thirdArg as Runnable
                if (processor.released) {
                    releasedAction.run()
                } else {
                    activeAction.run()
                }
            }
            1 -> {
                val handler = firstArg as SurfaceProcessor
                val successCallback = secondArg as RenderFormat
                val map: Map<String, String> = java.util.Collections.emptyMap()
                val output = thirdArg as Completer
                // Only RuntimeException is routed into the completer. Success completes it with
                // null, and any other Throwable leaves run with the completer unset.
                try {
                    handler.renderer.initialize(successCallback)
                    output.set(null)
                } catch (e: RuntimeException) {
                    output.setException(e)
                }
            }
            2 -> {
                val callback = firstArg as EntryDispatcher
                val fragment = secondArg as EntryOwner
                val entry = thirdArg as Map.Entry<*, *>
                callback.dispatch(fragment, entry)
            }
            3 -> {
                val handler = firstArg as DualSurfaceProcessor
                val successCallback = secondArg as RenderFormat
                val map: Map<*, *> = java.util.Collections.EMPTY_MAP
                val output = thirdArg as Completer
                try {
                    handler.renderer.initialize(successCallback)
                    output.set(null)
                } catch (e: RuntimeException) {
                    output.setException(e)
                }
            }
            4 -> {
                val task = firstArg as DualSurfaceProcessor
                val successCallback = secondArg as Runnable
                val failureCallback = thirdArg as Runnable
                if (task.released) {
                    successCallback.run()
                } else {
                    failureCallback.run()
                }
            }
            5 -> {
                val holder = firstArg as NotificationAdapter
                val model = secondArg as NotificationModel
                val handler: n0_2 = thirdArg as NotificationViewHolder
                val type = model.type
                type.let {
                    // Notice items only flash their row. Every other type tries to open a detail
                    // screen and then schedules the delayed action.
                    if (it != "notice") {
                        val listFragment = holder.fragment
                        if (listFragment != null) {
                            try {
                                when (model.type) {
                                    "balance_refund" -> {
                                        // A null parse result fails at !! with
                                        // NullPointerException, which the m_2 handler below does
                                        // not catch.
                                        val refund = GsonHolder.gson.d(NotificationBalanceRefund::class.java, model.payload)
                                        val refundModel = BalanceRefundMapper.toModel(refund!!)
                                        val from = BalanceRefundFragment.Source.NotificationList
                                        val fragment = BalanceRefundFragment()
                                        val args = Bundle()
                                        args.putSerializable("BalanceRefundModel", refundModel)
                                        args.putSerializable("from", from)
                                        fragment.arguments = args
                                        listFragment.open(FragmentEvent(fragment))
                                    }
                                    "refund", "consume" -> {
                                        val bill = GsonHolder.gson.d(Bill::class.java, model.payload)
                                        listFragment.showBill(bill!!)
                                    }
                                    "new_consume_and_refund" -> {
                                        val bill = GsonHolder.gson.d(NotificationDineInBill::class.java, model.payload)
                                        val billDetail = BillMapper.toDetailModel(bill!!)
                                        val fragment = BillDetailFragment()
                                        val args = Bundle()
                                        args.putSerializable("BillDetailModel", billDetail)
                                        fragment.arguments = args
                                        listFragment.open(FragmentEvent(fragment))
                                    }
                                    "unsupported" -> {
                                    }
                                }
                            } catch (e: m_2) {
                                Logger.error(e)
                            }

                            // The delayed action is scheduled 500 ms later even when the type is
                            // unknown or parsing failed with m_2.
                            val view = listFragment.notificationList
                            view.postDelayed(DeferredAction(listFragment, model, 13), 500L)
                        }
                    } else {
                        handler.a.startAnimation(holder.highlightAnimation)
                    }
                }
            }
            6 -> {
                val holder = firstArg as CallbackForwarder
                val callback = secondArg as CallCallback
                val response = thirdArg as CallResponse
                val call = holder.call as ExecutorCall
                // A call canceled after its response arrived reports IOException("Canceled")
                // instead of the response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            7 -> {
                val holder = firstArg as CallbackForwarder
                val callback = secondArg as CallCallback
                val exception = thirdArg as Throwable
                callback.onFailure(holder.call as ExecutorCall, exception)
            }
            
            21 -> {
                val holder = firstArg as SessionCallbackWrapper
                val session = secondArg as CameraCaptureSession
                val surface = thirdArg as Surface
                holder.callback.onSurfacePrepared(session, surface)
            }
            
            14 -> {
                val fragment2 = firstArg as I0_2
                val fragment1 = secondArg as I0_2
                val transitionSet = thirdArg as androidx.fragment.app.n_2
                w0_2.a(fragment2.c, fragment1.c, transitionSet.o, transitionSet.n, false)
            }
            
            15 -> {
                val window = firstArg as Window
                val originalCallback = secondArg as Window.Callback
                val wrapper = thirdArg as DrawCallback
                // peekDecorView does not create the decor. While it is null nothing changes here,
                // and the window keeps its current callback.
                val decorView = window.peekDecorView()
                if (decorView != null) {
                    // The original callback is restored before the draw listener is attached to
                    // the decor view.
                    window.setCallback(originalCallback)
                    val listener = io.sentry.android.core.internal.util.e_2(decorView, wrapper)
                    decorView.getViewTreeObserver().addOnDrawListener(listener)
                }
            }
            16 -> {
                val bitmap = firstArg as Bitmap
                val recorder = secondArg as io.sentry.android.replay.p_2
                val callback = thirdArg as io.sentry.android.replay.viewhierarchy.d_2
                val canvas = Canvas(bitmap)
                canvas.setMatrix((recorder.j as LazyValue<*>).value as Matrix)
                callback.a(DrawTask(19, recorder, bitmap, canvas))
                // The copy is taken before the passed bitmap is recycled at the end, so the
                // caller's bitmap is unusable after run.
                val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                val integration: ReplayIntegration = recorder.d
                integration.I(copy)
                // recorder.m keeps only the latest copy, and the copy it replaces is recycled.
                val prev = recorder.m
                if (prev != null) {
                    prev.recycle()
                }
                recorder.m = copy
                recorder.k.set(false)
                bitmap.recycle()
            }
            17 -> {
                val action = secondArg as Runnable
                val options = firstArg as B1_2
                val taskName = thirdArg as String
                try {
                    // Any Throwable from the task is logged at ERROR with taskName and does not
                    // leave run.
                    action.run()
                } catch (e: Throwable) {
                    options.getLogger().f(l1_2.ERROR, "Failed to execute task $taskName", e)
                }
            }
            18 -> {
                val analyzer = firstArg as io.sentry.android.replay.util.a_2
                val payload = secondArg as io.sentry.I0_2
                val capture = thirdArg as io.sentry.android.replay.h_2
                val sw = StringWriter()
                val bw = BufferedWriter(sw)
                analyzer.b.serializer.f(payload, bw)
                val json = sw.toString()
                capture.d(analyzer.a, json)
            }
            19 -> {
                val cache = firstArg as io.sentry.cache.e_2
                val transaction = secondArg as O1_2?
                val activeSpan = thirdArg as K0_2
                // Without a transaction, a fallback is built from the active span's trace and span
                // ids and marked "auto". Either way the result is written as trace.json.
                if (transaction == null) {
                    val parent = activeSpan.q
                    val fallback = O1_2(
                        parent.traceId as io.sentry.protocol.t_2,
                        parent.spanId as Q1_2,
                        "default", null, null
                    )
                    fallback.i = "auto"
                    cache.j(fallback, "trace.json")
                } else {
                    cache.j(transaction, "trace.json")
                }
            }
            20 -> {
                val callbackManager = firstArg as CaptureControl
                val executor = secondArg as Executor
                val tracker = thirdArg as androidx.camera.core.impl.l_2
                // The tracker is added to the callback set and mapped to its executor in the same
                // listenerManager.
                val listenerManager = callbackManager.callbackSet
                (listenerManager.callbacks as HashSet<androidx.camera.core.impl.l_2>).add(tracker)
                (listenerManager.executors as ArrayMap<androidx.camera.core.impl.l_2, Executor>)
                    .put(tracker, executor)
            }
            
            22 -> {
                val compat = firstArg as BackgroundLoader
                val config = secondArg as LoaderCallback
                val executor = thirdArg as ThreadPoolExecutor
                try {
                    // A missing font provider is turned into an exception so it takes the same
                    // failure path as load errors.
                    val provider = EmojiConfigFactory.create(compat.context) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    
                    val requester = provider.b as FontMetadataLoader
                    // The executor is set under the loader's lock before load starts.
                    synchronized(requester.lock) {
                        requester.executor = executor
                    }
                    (provider.b as MetadataLoader).load(LoaderCallbackAdapter(config, executor))
                } catch (e: Throwable) {
                    // On any failure the callback is told and the executor is shut down, so it
                    // accepts no further tasks.
                    config.onFailed(e)
                    executor.shutdown()
                }
            }
            
            else -> {
                val cacheManager = firstArg as ListenerRegistry
                val listener = secondArg as CameraState
                val proxy = thirdArg as ListenerProxy
                Objects.toString(listener)
                // Only the proxy is removed from the listeners. The listener itself is only turned
                // into a string.
                cacheManager.listeners.remove(proxy)
            }
        }
    }

}
