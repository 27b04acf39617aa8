/*
 * Routes RxJava and API callbacks to one fragment held in target, with kind choosing which branch
 * runs for each callback. Each branch casts target to a specific fragment type without checking,
 * so the caller must pair kind with the matching fragment or a ClassCastException is thrown. Kinds
 * 3 and 25 act in onNext, 10 and 23 hand their subscription to the fragment, 23 also handles
 * onSuccess and onError, and 12 handles API results and errors. accept has only an else branch, so
 * every kind reloads the order detail when used as a Consumer.
 */
package app.animation2

import android.content.Intent
import android.os.Bundle
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.settings.GsonUtils
import reminder.NotificationListFragment
import app.order.detail.BaseOrderDetailFragment
import app.orders.view.CafeteriaPayFragment
import app.orders.view.ScanPayFragment
import app.order2.OrderDetailFragment
import app.caldenor.CaldeNorFragment2
import com.lorrara.android.card.entity.show.CardShowActivity
import com.lorrara.android.common.api.responses.RestaurantListResponse
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.disposables.Disposable

/**
 * Shared callback/adapter implementation; [kind] selects which behaviour each callback runs.
 */
@Suppress("UNCHECKED_CAST")
class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
    io.reactivex.Observer<Any>,
    io.reactivex.SingleObserver<Any>,
    io.reactivex.functions.Consumer<Any>,
    ApiCallback {

    override fun accept(value: Any) {
        when (kind) {
            else -> {
                // The cast throws if the emitted item is not a Long; its value is otherwise
                // unused.
                value as Long
                (target as BaseOrderDetailFragment).loadOrderDetail(true)
            }
        }
    }

    private fun doNothing() {}

    private fun ignoreEvent() {}

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            3 -> {}
            // The subscription is added to the fragment's disposables collection, so it is tracked
            // with that fragment's other subscriptions.
            10 -> (target as NotificationListFragment).disposables.add(d)
            23 -> (target as CafeteriaPayFragment).disposables.add(d)
            25 -> {}
        }
    }

    override fun onNext(t: Any) {
        when (kind) {
            3 -> {
                val helper = target as CaldeNorFragment2
                val intent = Intent(helper.activity, CardShowActivity::class.java)
                intent.putExtra("useDimension", 3)
                intent.putExtra("coverImgUrl", helper.rfidTempCard.coverImageUrl)
                intent.putExtra("backImgUrl", helper.rfidTempCard.backImageUrl)
                val activity = helper.requireActivity()
                val cardView = helper.cardView
                // getLocationOnScreen fills [x, y] for the card view; with its measured size,
                // these four values go into extras under keys sharing one prefix. For example, a
                // card at x=40, y=300 measuring 1000 by 630 sends left 40, top 300, width 1000 and
                // height 630.
                val location = IntArray(2)
                cardView.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val measuredWidth = cardView.measuredWidth
                val measuredHeight = cardView.measuredHeight
                val bundle = Bundle()
                bundle.putInt("2882303761517287641.left", left)
                bundle.putInt("2882303761517287641.top", top)
                bundle.putInt("2882303761517287641.width", measuredWidth)
                bundle.putInt("2882303761517287641.height", measuredHeight)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                // Passing 0 for both resources removes the default window transition for this
                // start.
                activity.overridePendingTransition(0, 0)
            }
            // The pay button of the scan pay page
            25 -> (target as ScanPayFragment).submitPay()
        }
    }

    override fun onError2(error: ApiException) {
        when (kind) {
            12 -> {
                val fragment = target as OrderDetailFragment
                // The retry view is shown only while isDetachedOrRemoved reports false.
                if (!fragment.isDetachedOrRemoved()) {
                    OrderDetailFragment.showRetry(fragment)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        // Kinds 3, 10 and 25 drop the error silently, and any unlisted kind only logs it.
        when (kind) {
            3 -> {}
            10 -> {}
            23 -> {
                LogUtils.error(e)
                CafeteriaPayFragment.showNetworkError(target as CafeteriaPayFragment)
            }
            25 -> {}
            else -> LogUtils.error(e)
        }
    }

    override fun onResult(result: Any) {
        when (kind) {
            12 -> {
                val response = result as RestaurantListResponse
                val fragment = target as OrderDetailFragment
                if (!fragment.isDetachedOrRemoved()) {
                    fragment.restaurants = response.restaurantList
                    // The ready flag is set before showContentIfReady, so that call sees the
                    // restaurant list as loaded.
                    fragment.restaurantsReady = true
                    OrderDetailFragment.showContentIfReady(fragment)
                }
            }
        }
    }

    override fun onSuccess(value: Any) {
        when (kind) {
            10 -> {
                // The cast throws unless the value is a Boolean; the result is not used.
                value as Boolean
            }
            23 -> {
                val token = value as OAuthToken
                val fragment = target as CafeteriaPayFragment
                fragment.loadingAnimation?.stop()
                // The map is serialised with Gson into a setProfile call run in the fragment's
                // page, such as setProfile({"env":"Android",...}), with the token nested as a JSON
                // object.
                val map = HashMap<String, Any>(5)
                map["env"] = "Android"
                map["enableBottomBarIndicatorControlling"] = true
                map["token"] = token
                fragment.evaluateScript("window.cafeteriaApp.setProfile(" + GsonUtils.gson.toJson(map) + ");")
            }
        }
    }
}
