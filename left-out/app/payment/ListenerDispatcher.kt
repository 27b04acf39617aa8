// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/payment/ListenerDispatcher.kt: its imports and
// interface clause, and the constructors, members and kind branches that nothing in the app builds (kinds
// 4, 23, 25, 26, 27, the rating submit and the repository task are app roles of another version whose
// classes exist nowhere). The built kinds 5, 7, 9, 11, 12, 16, 22, 24 and 28 stay in the source file.
package app.payment

import actions.Action
import annotations.ArrayMapper
import annotations.ValueMapper
import app.balance.BillListFragment
import balance.ChargeFragment
import app.balance.PersonalBalancePage
import concurrent.ChainedFuture
import config.DefaultConfig
import kotlin.coroutines.Continuation
import crypto.CipherAlgorithm
import app.animation2.TaggedDispatcher
import elements.Element
import emitters.ObserverEmitter
import io.reactivex.exceptions.Exceptions
import app.model.AccountBalanceEvent
import app.model.SelectEvent
import failures.Failures
import functions.ValueConsumer
import futures.Completer
import futures.Resolver
import gift.GiftOrderFragment
import header.ArrayCollector
import header.HeaderKind
import header.HeaderReader
import helpers.CollectionUtils
import holders.ContextHolder
import hooks.ErrorHooks
import json.JsonHolder
import literals.ClassLiteral
import androidx.compose.ui.text.TextRange
import names.TextString
import network.ErrorInfo
import network.ResultCallback
import app.order.model.OrderViewType
import orderpay.OrderPayHelper
import pages.PageHolder
import pay.MealReminderFragment
import pay.QrCodeFragment
import pay.SelectionFragment
import app.platform.compat.PlatformBridge
import plugins.PluginHost
import providers.Channel
import providers.ChannelHandle
import providers.FlowFactory
import providers.KeyedValueProvider
import app.rating.ui.RatingFragment
import reactive.SingleListener
import reactive.SingleSource
import reactive.StreamListener
import reminder.ReminderSettingsFragment
import reminder.ReminderToggleListener
import repository.AccountRepository
import submit.RatingObserver
import tasks.SuspendTask
import types.TypeProvider
import wrappers.PluginWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import androidx.core.util.Preconditions
import com.alipay.sdk.app.AuthTask
import com.lorrara.android.common.api.requests.RatingSubmitRequest
import com.lorrara.android.common.beans.ChargeModel
import com.lorrara.android.common.beans.NoMoreBill
import com.lorrara.android.common.beans.QrPayCheck
import com.lorrara.android.common.beans.RatingDetails
import com.lorrara.android.common.beans.RestaurantRatingKeyValue
import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.utils.AppUpdateListener
import com.lorrara.android.data.model.EvviDorViewData
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Optional
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ListenerDispatcher : Resolver, SingleListener, Action, ValueMapper, TypeProvider, PressedCallback,
    ResultCallback, FlowFactory, KeyedValueProvider, ValueConsumer, AppUpdateListener, SuspendTask,
    StreamListener {
    }

    /**
     * Kind 0. On API 28 and above the target is a PlatformBridge, below it the result of
     * io.sentry.hints.i(1).
     */
    constructor() {
        kind = 0
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PlatformBridge() else io.sentry.hints.i(1)
    }

    /**
     * Kind 8 holds the context holder only through a WeakReference, so this dispatcher does not
     * keep it reachable.
     */
    constructor(ctx: ContextHolder) {
        kind = 8
        target = WeakReference(ctx)
    constructor(scope: PluginHost) {
        kind = 20
        target = PluginWrapper(scope, DefaultConfig.DEFAULT)
    }

    /**
     * Kind 1. Both lookup and key failures are rethrown as IllegalArgumentException, so callers
     * see an unchecked exception despite the declared checked ones; an empty key is rejected by
     * SecretKeySpec with IllegalArgumentException too.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    constructor(algorithm: CipherAlgorithm, key: ByteArray) {
        kind = 1
        val name = algorithm.getName()
        target = try {
            val spec = SecretKeySpec(key, name)
            Mac.getInstance(name).also { it.init(spec) }
        } catch (e1: NoSuchAlgorithmException) {
            throw IllegalArgumentException(e1)
        } catch (e1: InvalidKeyException) {
            throw IllegalArgumentException(e1)
        }
    }

    override fun onTextChanged(charRange: TextString, range: TextRange, f: TextString) {}
    override fun resolve(range: TextRange, f: TextString): ValueMapper? { return null }
    /**
     * Registers a tag 9 dispatcher around the handle and returns that same handle.
     */
    override fun createFlow(channel: Channel): Any { val g = ChannelHandle(channel); channel.register(TaggedDispatcher(g, 9)); return g }

    override fun execute() {
        AuthTask.a(target as AuthTask)
    }


    override fun dispose() {}

    override fun onSubscribe(s: Disposable) {
        when (kind) {
            4 -> (target as GiftOrderFragment).disposables.add(s)
            23 -> (target as QrCodeFragment).disposables.add(s)
            26 -> (target as BillListFragment).disposables.add(s)
            27 -> (target as ChargeFragment).disposables.add(s)
        }
    }

    override fun attachCompleter(downstream: Completer): Any {
        val result = target as ChainedFuture
        // The completer may be attached only once; a second call fails with IllegalStateException.
        Preconditions.checkState(result.completer == null, "The result can only set once!")
        result.completer = downstream; return "FutureChain[$result]"
    }

    override fun provide(input: Any?): Any {
        val element = input as Element
        // A null result becomes Optional.empty, so callers never get null back.
        return Optional.ofNullable((target as KeyedValueProvider).provide(element))
    }

    /**
     * Kind 25 posts a SelectEvent, ignoring the number's value; every other kind posts the page's
     * current balance.
     */
    override fun onNext(input: Any?) {
        when (kind) {
            25 -> {
                (input as Number).toLong(); (target as SelectionFragment).postEvent(SelectEvent())
            }
            else -> {
                val page = (target as PageHolder).page as PersonalBalancePage
                page.postEvent(AccountBalanceEvent(page.balance))
            }
        }
    }

    override fun onError(t: Throwable) {
        when (kind) {
            4 -> {
                LogUtils.debug("LLLLL:$t")
                val fragment = target as GiftOrderFragment
                val msg = fragment.context?.getString(R.string.custom_error) ?: ""
                fragment.showViewData(EvviDorViewData(OrderViewType.ErrorView.ordinal, msg))
                fragment.hideLoading()
            }
            23 -> { }
            26 -> { (target as BillListFragment).refreshLayout.isRefreshing = false; ToastHelper.show(R.string.network_error) }
            27 -> (target as ChargeFragment).onChargeFailed()
        }
    }

    override fun onSuccess(t: Any?) {
        when (kind) {
            4 -> {
                val qrPayCheck = t as QrPayCheck
                val fragment = target as GiftOrderFragment
                LogUtils.debug("LLLLL:$qrPayCheck")
                // Only type 11 hides loading and shows the parsed view data; other types leave the
                // screen as it is.
                if (qrPayCheck.getType() == 11) {
                    fragment.hideLoading()
                    val viewData = qrPayCheck.getData().getViewData()
                    fragment.showViewData(JsonHolder.INSTANCE.adapterFor(EvviDorViewData::class.java).parse(viewData) as EvviDorViewData)
                }
            }
            23 -> {
                val bitmap = t as Bitmap
                (target as QrCodeFragment).qrCodeView?.setImageBitmap(bitmap)
            }
            26 -> {
                val rxBalanceAndBill = t as RxBalanceAndBill
                val fragment = target as BillListFragment
                val refreshLayout: SwipyRefreshLayout = fragment.refreshLayout
                val special = fragment.showingSpecial
                val allBills = fragment.allBills
                val specialBills = fragment.specialBills
                refreshLayout.isRefreshing = false
                fragment.hasMore = rxBalanceAndBill.isHasMore()
                // An empty page only refreshes the last row of the visible list, and skips it when
                // that row is the NoMoreBill marker; the visible list must not be empty here.
                if (CollectionUtils.isEmpty(rxBalanceAndBill.getItems())) {
                    // Nothing new: refresh the last row unless it already is the end marker
                    if (special) {
                        if (specialBills[specialBills.size - 1] !is NoMoreBill) fragment.adapter.a.e(specialBills.size - 1, 1)
                    } else if (allBills[allBills.size - 1] !is NoMoreBill) {
                        fragment.adapter.a.e(allBills.size - 1, 1)
                    }
                } else {
                    fragment.lastUniqueId = rxBalanceAndBill.getLastUniqueId()
                    // New items go to whichever list is showing, and the change is reported from
                    // the old size: 15 rows plus 5 new gives (15, 5).
                    val startPosition = if (special) specialBills.size else allBills.size
                    if (special) specialBills.addAll(rxBalanceAndBill.getItems()) else allBills.addAll(rxBalanceAndBill.getItems())
                    fragment.adapter.a.e(startPosition, rxBalanceAndBill.getItems().size)
                }
                fragment.recyclerView.i0(0, DisplayUtils.dp2px(45f), false)
            }
            27 -> {
                val chargeModel = t as ChargeModel
                val fragment = target as ChargeFragment
                fragment.bindCharge(chargeModel)
                fragment.showCharge(chargeModel)
        }
    }

    override fun visitClassLiteral(nameString: TextString, f: ClassLiteral) {}
    override fun getType(): Type { return target as Type }
    override fun visitArray(characterClass: TextString): ArrayMapper? {
        val name = characterClass.asString()
        // Only "d1" and "d2" get collectors, with indices 0 and 1; any other name returns null.
        if ("d1" == name) return ArrayCollector(this, 0)
        if ("d2" == name) return ArrayCollector(this, 1)
        return null
    }

    override fun submit(vararg args: String) {
        val rating = target as RatingFragment
        rating.loadingView.visibility = View.VISIBLE
        rating.submitButton.visibility = View.GONE
        val animatable = rating.loadingView.drawable as Animatable
        animatable.start()
        val details = RatingDetails()
        details.setFeedbackMessage(rating.ratingForm.getFeedback())
        details.setServiceRatingValue(rating.ratingForm.getServiceRating())
        val keyValues = ArrayList<RestaurantRatingKeyValue>()
        for (e in rating.ratingForm.getRestaurantRatingList()) {
            // Only restaurants rated above 0 are sent, and the list is left unset when none are.
            if (e.getRating() > 0) {
                val kv = RestaurantRatingKeyValue()
                kv.setRestaurantUniqueId(e.getRestaurantId())
                kv.setRatingValue(e.getRating())
                keyValues.add(kv)
            }
        }
        if (!CollectionUtils.isEmpty(keyValues)) {
            details.setRestaurantRatingList(keyValues)
        }
        val orderUniqueId = rating.order.getIdentifier()
        val source: SingleSource = RatingSubmitRequest(orderUniqueId, details)
        val observer: SingleListener = RatingObserver(rating, animatable, 9)
        try {
            val emitter = ObserverEmitter(observer)
            // The observer receives its subscription before the source is subscribed. A non-fatal
            // error thrown while subscribing goes to the emitter, and to ErrorHooks only when the
            // emitter has already terminated.
            observer.onSubscribe(emitter)
            try {
                source.subscribe(emitter)
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                if (!emitter.tryError(e)) {
                    ErrorHooks.onError(e)
                }
            }
        } catch (e: NullPointerException) {
            // NullPointerException passes through unchanged; any other failure is wrapped.
            throw e
        } catch (e: Throwable) {
            throw Failures.wrap(e, "subscribeActual failed", e)
        }
    }

    override fun visitEnd() {}
    override fun run(cont: Continuation): Any? {
        return (target as AccountRepository).invoke(cont)
    }

    /**
     * Values of an unexpected type are ignored, as is an empty "xs" string.
     */
    override fun visit(nameString: TextString, value: Any?) {
        val f = target as HeaderReader
        val name = nameString.asString()
        if ("k" == name) {
            if (value is Int) f.kind = HeaderKind.getById(value)
        } else if ("mv" == name) {
            if (value is IntArray) f.metadataVersion = value
        } else if ("xs" == name) {
            if (value is String && value.isNotEmpty()) f.extraString = value
        } else if ("xi" == name) {
            if (value is Int) f.extraInt = value
        } else if ("pn" == name && value is String) {
            value.isEmpty()
        }
    }
}

// Kind 12 (a restaurant list page of another version: RestaurantListFragment pages through ResponseCallback(this, 12)
// and builds no ListenerDispatcher), its onError2 and onResult branches:
            12 -> {
                val fragment = target as RestaurantListFragment
                if (!fragment.isViewDestroyed()) {
                    fragment.loading = false
                    if (CollectionUtils.isEmpty(fragment.restaurants)) {
                        fragment.restaurantListView.visibility = View.GONE
                        fragment.networkErrorView.visibility = View.VISIBLE
                    } else {
                        ToastHelper.showMessage(MyApplication.stringOf(R.string.network_error))
                    }
                }
            }
            12 -> {
                val restaurantListResponse = t as RestaurantListResponse
                val fragment = target as RestaurantListFragment
                val destroyed = fragment.isViewDestroyed()
                val restaurants = fragment.restaurants
                if (!destroyed) {
                    fragment.noMore = restaurantListResponse.getNoMore()
                    val list = restaurantListResponse.getRestaurantList()
                    if (list != null && list.size > 0) {
                        restaurants.addAll(list)
                        // The next offset is the total loaded count: 20 loaded plus 10 new gives
                        // 30. A null or empty page leaves the offset unchanged.
                        fragment.offset = restaurants.size
                    }
                    fragment.loading = false
                    if (CollectionUtils.isEmpty(restaurants)) fragment.showEmptyView() else fragment.showList()
                }
            }
