/*
 * Shows a payment code and keeps it on a 30-second schedule, falling back to a view inflated from
 * a stub when the code cannot be shown. When the fallback is shown for the first time, its
 * change_code view gets an action that either loads the API key or redraws the code. loadApiKey
 * fetches an ApiKeyV2 and hands it to updateCode, which shows the number and starts a timer
 * aligned to the wall clock. sendQrCode builds a code string from a key and the corrected clock
 * and renders it into the image view. Every Rx subscription goes into one CompositeDisposable, and
 * the listener gets onPayCancelled on each visibility change and onPayConfirmed after each update.
 */
package app.orders.view

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import app.bill.convert.CommonUtils
import app.cardbind.TaskRunner
import app.camera2.MultiTaskHandler
import app.codetask.SendCodeTask
import app.di.AccountSession
import app.di.BaseFragment2
import app.dispatch2.ModeDispatcher
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers
import app.security.ChainPhase
import io.reactivex.Single
import io.reactivex.disposables.Disposable as ConsumerSubscription
import com.amap.api.col._3sl.Z_2
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.ApiKeyV2
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.common.views.CardNumberView
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

class QrCodeController(
    private val context: Context,
    val contentView: View?,
    private val cardNumberView: CardNumberView?,
    private val imageView: ImageView?,
    private val viewStub: ViewStub?,
    listener: PayActionListener?,
    private val enabled: Boolean) {
    private val disposables: DisposableBag
    var isVisible = false

    /** The name CardBarcodeFragment reads isVisible by. */
    val visible: Boolean get() = isVisible
    /**
     * This is the current 30-second timer. updateCode removes it from the bag, which disposes it,
     * before starting a new one, so at most one timer ticks.
     */
    private var refreshSubscription: ConsumerSubscription? = null
    /**
     * Only a successful loadApiKey sets this. updateCode reads it unchecked and would throw
     * UninitializedPropertyAccessException, so the change_code action checks isInitialized first.
     */
    private lateinit var apiKeyV2: ApiKeyV2
    /**
     * The listener must be non-null and be both a BaseFragment2 and a PayActionListener, because
     * setVisibleState and updateCode cast it without a null check.
     */
    private val callback: BaseFragment2? = listener as BaseFragment2?
    private var inflatedView: View? = null

    init {
        disposables = DisposableBag()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && contentView != null) {
            // From Android Q on, this stops system force dark from recoloring the content view.
            contentView.isForceDarkAllowed = false
        }
    }

    /**
     * Passing true hides the fallback view and false shows it. Both cases call onPayCancelled,
     * including the call that updateCode makes.
     */
    fun setVisibleState(visible: Boolean) {
        isVisible = visible
        (callback as PayActionListener).onPayCancelled()
        if (visible) {
            if (inflatedView != null) {
                inflatedView?.visibility = View.GONE
            }
        } else {
            if (inflatedView != null) {
                inflatedView?.visibility = View.VISIBLE
            } else {
                // A ViewStub can be inflated only once, so the result is cached and later calls
                // only toggle its visibility.
                inflatedView = viewStub?.inflate()
                inflatedView?.findViewById<View>(R.id.change_code)?.let {
                    CommonUtils.postActionOnView(it) {
                        if (!::apiKeyV2.isInitialized) {
                            loadApiKey()
                        } else {
                            updateCode(true)
                        }
                    }
                }
            }
        }
    }

    fun loadApiKey() {
        val session = AccountSession.getInstance(context)
        val now = System.currentTimeMillis()
        // 86400000 ms is 24 hours, and only an older key timestamp requires a network. For
        // example, a key stored an hour ago skips the check, and the request is made even offline.
        if (now - session.apiKeyTimestamp >= 86400000L) {
            val cm = context.applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            if (info == null || !info.isConnectedOrConnecting) {
                // When offline, the fallback view and a toast are shown and no request is made.
                setVisibleState(false)
                ToastHelper.showToast(R.string.network_fail)
                return
            }
        }
        (SingleMap(LorraraRequest.createUserFlow(session), ModeDispatcher(this, 27)) as Single<ApiKeyV2>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApiKeyV2> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // This is delivered on the main thread, and the key is stored before updateCode
                // reads it.
                override fun onSuccess(result: ApiKeyV2) {
                    apiKeyV2 = result
                    updateCode(true)
                }

                // Any failure is logged and the fallback view is shown.
                override fun onError(e: Throwable) {
                    LogUtils.logThrowable(e)
                    setVisibleState(false)
                }
            })
    }

    fun sendQrCode(apiKeyV2: ApiKeyV2) {
        var brivoRa: String? = null
        val session = AccountSession.getInstance(context)
        // The clock is shifted by the session's timeDiff, and the same shifted value feeds both
        // encryptKey and sign.
        val now = System.currentTimeMillis() + session.timeDiff
        val translate = ChainPhase(2)
        try {
            val codes = translate.encryptKey(now - 1262275200000L, apiKeyV2.apiKey)
            // Example: number 123 with codes "2" gives 123 + 2 × 931353139 = 1862706401, which the
            // %015d format pads to 000001862706401.
            val number = apiKeyV2.number + codes.toInt() * 931353139L
            val buffer = String.format("%d%s", apiKeyV2.number, codes)
            // The signed buffer is the plain number followed by codes, and the first three
            // characters of the signature are dropped.
            val sign = translate.sign(buffer.toByteArray(), now - 1262275200000L)
                .substring(3)
            brivoRa = "E" + String.format("%015d", number) + sign
        } catch (e: GeneralSecurityException) {
        }
        // A GeneralSecurityException leaves brivoRa null, so nothing is sent and the image
        // keeps its previous bitmap.
        if (TextUtils.isEmpty(brivoRa)) {
            return
        }
        LogUtils.logString("brivoRa generated")
        // Two independent computation-thread tasks start from the same string. The first yields
        // the bitmap shown in imageView; the second's result is ignored and only its errors are
        // logged.
        Single.create(SendCodeTask(this, brivoRa))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Bitmap> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(result: Bitmap) {
                    imageView?.setImageBitmap(result)
                }

                override fun onError(e: Throwable) {
                    LogUtils.logThrowable(e)
                }
            })
        (Single.create(MultiTaskHandler(this, brivoRa, 10)) as Single<Any>)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(result: Any) = Unit

                override fun onError(e: Throwable) {
                    LogUtils.logThrowable(e)
                }
            })
    }

    fun clearDisposables() {
        // clear disposes every held subscription but keeps the bag usable, so later loads and
        // timers can still be added.
        disposables.clear()
    }

    fun updateCode(obtainImmediate: Boolean) {
        // This runs first, so the fallback is hidden and isVisible is true before the rest of the
        // method reads it.
        setVisibleState(true)
        val information = apiKeyV2
        val visible = isVisible

        if (!visible) {
            contentView?.visibility = View.INVISIBLE
        } else {
            contentView?.visibility = View.VISIBLE
            // The %09d format pads to nine digits; for example, 1234 becomes 000001234.
            val text = String.format("%09d", information.number)
            cardNumberView?.setCardNumber(text)
            cardNumberView?.post(TaskRunner(this, information, 21))
            val previous = refreshSubscription
            // CompositeDisposable.remove also disposes the old timer. A timer that is already
            // disposed, for example by clearDisposables, is skipped.
            if (previous != null && !previous.isDisposed) {
                disposables.remove(previous)
            }
            // first tick lands on the next 30-second boundary, then every 30 seconds
            val period = 30L
            // Example: at a clock reading of 65 s, 65 % 30 = 5 and the delay is 25 s; exactly on a
            // boundary the remainder is 0, so the first tick waits a full 30 s.
            val delay = period - System.currentTimeMillis() / 1000 % period
            val timer = Observable.interval(delay, 30L, TimeUnit.SECONDS, Schedulers.computation())
            val subscription = timer.observeOn(AndroidSchedulers.mainThread())
                .subscribe(Z_2(this, information, 9), LogUtils::logThrowable)
            disposables.add(subscription)
            refreshSubscription = subscription
        }
        (callback as PayActionListener).onPayConfirmed()
    }
}
