/*
 * Gathers small helpers for the bill and balance screens: click listeners that drop repeated
 * clicks, background and delayed runs on RxJava schedulers, filters and sums over paid-amount
 * lists, date parsing and a near-equality test for coordinates. Most helpers keep no state. Only
 * the composable instance, built once, and each click listener's own last-click time persist
 * between calls.
 */
package app.bill.convert

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.content.ContextCompat
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import balance.ui.actions.BalanceComposeLambda
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.amap.api.maps.model.LatLng
import com.lorrara.android.common.beans.AccountPaidAmount
import com.lorrara.android.common.beans.BillAmount
import com.lorrara.android.common.beans.ClosetClickBean
import com.lorrara.android.common.beans.Corp
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.joda.time.DateTime

object CommonUtils {

    @JvmStatic
    fun Context.toThemedContext(): AlertDialog.Builder =
        // style resource id
        AlertDialog.Builder(this, 2132017496)

    /**
     * Runs on the io scheduler. Both subscribe callbacks are empty, so an exception thrown by the
     * runnable ends there and is not passed on.
     */
    @JvmStatic
    fun runInBackground(runnable: Runnable) {
        Completable.fromRunnable(runnable)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    @JvmStatic
    fun createClosetClickBean(closetId: Int, boxNumbers: List<Int>): ClosetClickBean {
        val bean = ClosetClickBean()
        bean.setClosetId(closetId)
        bean.setBoxNumbers(boxNumbers)
        return bean
    }

    /**
     * With 0 seconds every click passes the check, because now minus lastClick is never negative
     * on the monotonic clock.
     */
    @JvmStatic
    fun postActionOnView(view: View, action: () -> Any?) {
        // interval in seconds
        postRunnableOnViewDelayed(view, Runnable { action() }, 0L)
    }

    /** Keeps the list's last rows above the navigation bar on edge-to-edge screens. */
    @JvmStatic
    fun applyEdgeToEdge(view: ListView) = view.applyEdgeToEdgeListView()

    /** postActionOnView under the names the bill and balance screens call: action runs on each click of view. */
    @JvmStatic
    fun setOnClick(view: View, action: () -> Any?) = postActionOnView(view, action)

    @JvmStatic
    fun setClickListener(view: View, action: () -> Any?) = postActionOnView(view, action)

    @JvmStatic
    fun postRunnableOnView(view: View, runnable: Runnable) {
        postRunnableOnViewDelayed(view, runnable, 0L)
    }

    /**
     * Runs runnable on each click of view, dropping the clicks that follow an accepted one within
     * delaySeconds.
     */
    @JvmStatic
    fun postRunnableOnViewDelayed(view: View, runnable: Runnable, delaySeconds: Long) {
        // lastClick is captured per call, so each view's listener keeps its own time, and -1 lets
        // the first click through. For example, with delaySeconds 1, clicks at 10000 ms and 10400
        // ms run only the first (400 < 1000), and a click at 11000 ms runs again. Each call
        // replaces any listener the view had before.
        var lastClick = -1L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick < 0 || now - lastClick >= TimeUnit.SECONDS.toMillis(delaySeconds)) {
                lastClick = now
                runnable.run()
            }
        }
    }

    /**
     * Created once, when CommonUtils is first loaded, and the same instance is returned to every
     * caller.
     */
    val cachedInstance: ComposableLambda =
        composableLambdaInstance(-143789681, false, BalanceComposeLambda(6))

    @JvmStatic
    fun Drawable.applyThemeTint(context: Context) {
        // color resource id
        setTint(ContextCompat.getColor(context, 2131099840))
    }

    @JvmStatic
    fun View.getViewColor(colorRes: Int): Int =
        ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColor(colorRes: Int, view: View): Int = view.getViewColor(colorRes)

    /**
     * The timer runs on the computation scheduler and the runnable on the main thread. The
     * subscription isn't kept, so once scheduled it can't be cancelled.
     */
    @JvmStatic
    fun runDelayed(runnable: Runnable, delay: Long) {
        // delay in milliseconds
        Completable.timer(delay, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { runnable.run() }
    }

    @JvmStatic
    fun List<AccountPaidAmount>.filterNonDiscountPaid(): ArrayList<AccountPaidAmount> {
        // Builds a new list and leaves the receiver unchanged.
        val result = ArrayList<AccountPaidAmount>()
        for (item in this) {
            if (!item.getAccount().isDiscount() &&
                item.getPaidAmount().getCurrency().getCode() == ""
            ) {
                result.add(item)
            }
        }
        return result
    }

    @JvmStatic
    fun List<BillAmount>.findDefaultBillAmount(): BillAmount {
        // When nothing matches, including on an empty list, this returns a new BillAmount instead
        // of null.
        return this.firstOrNull {
            (it as BillAmount).getCurrency().getCode() == ""
        } ?: BillAmount()
    }

    @JvmStatic
    fun List<AccountPaidAmount>.sumSubsidyPaidAmount(): Int {
        // Items of any other account type count as 0. For example, Subsidy 300, Cash 500 and
        // Subsidy 200 sum to 500, and an empty list gives 0.
        val total = this.map {
            if (it.getAccount().getType() == "Subsidy") it.getPaidAmount().getAmount() else 0
        }
        return total.sum()
    }

    @JvmStatic
    fun List<AccountPaidAmount>.findSubsidyDiscount(): AccountPaidAmount? {
        // Only the first item that is both a subsidy and a discount is returned; the rest are
        // ignored.
        return this.find {
            it.getAccount().getType() == "Subsidy" && it.getAccount().isDiscount()
        }
    }

    /** parseDateTimeMillis under the name the balance refund mapper calls. */
    @JvmStatic
    fun parseTime(value: String): Long = parseDateTimeMillis(value)

    @JvmStatic
    fun getSerializableOrThrow(bundle: Bundle, key: String): Serializable {
        // Throws when the key is absent or maps to null, naming the key in the message.
        return bundle.getSerializable(key) ?: throw RuntimeException("can not get $key")
    }

    @JvmStatic
    fun Corp.hasSufficientMealPoints(): Boolean {
        // Returns true unless the status is exactly "INSUFFICIENT". A missing meal point or a
        // missing status counts as sufficient.
        return !(getMealPointV2() != null &&
            getMealPointV2()?.getStatus() != null &&
            getMealPointV2()?.getStatus() == "INSUFFICIENT")
    }

    /**
     * DateTime.parse throws IllegalArgumentException on malformed text. millis counts from the
     * epoch, so two strings naming the same instant in different offsets give the same number.
     */
    @JvmStatic
    fun parseDateTimeMillis(value: String): Long {
        // ISO date-time, keeping the offset it names
        return DateTime.parse(value).millis
    }

    @JvmStatic
    fun isSameLocation(first: LatLng, second: LatLng): Boolean {
        // Each axis is compared on its own with a strict less-than, so this is not a distance
        // test: points exactly 1.0E-5 apart on one axis count as different.
        return abs(first.latitude - second.latitude) < 1.0E-5 &&
            abs(first.longitude - second.longitude) < 1.0E-5
    }
}
