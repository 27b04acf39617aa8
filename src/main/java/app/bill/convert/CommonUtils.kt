package app.bill.convert

import app.tasks.ActionCallback
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.compat.ClickListenerFactory
import app.collections.AlertDialogBuilder
import app.screens.LabelFormatter
import app.ui6.ViewClicks
import balance.ui.actions.BalanceComposeLambda
import com.amap.api.maps.model.LatLng
import com.lorrara.android.common.beans.AccountPaidAmount
import com.lorrara.android.common.beans.BillAmount
import com.lorrara.android.common.beans.ClosetClickBean
import com.lorrara.android.common.beans.Corp
import io.sentry.clientreport.a_2
import java.io.Serializable
import java.util.ArrayList
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.base.BaseDateTime
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.r_2
import org.joda.time.format.t_2
import org.joda.time.format.u_2
import org.joda.time.tz.FixedDateTimeZone

object CommonUtils {

    fun Context.toThemedContext(): AlertDialogBuilder =
        // style resource id
        AlertDialogBuilder(this, 2132017496)

    fun runInBackground(runnable: Runnable) {
        qf.b_2(LabelFormatter(runnable, 3))
            .d(Bf.e_2.b)
            .b(NoticeMergeObserver())
    }

    fun createClosetClickBean(closetId: Int, boxNumbers: List<String>): ClosetClickBean {
        val bean = ClosetClickBean()
        bean.setClosetId(closetId)
        bean.setBoxNumbers(boxNumbers)
        return bean
    }

    fun postActionOnView(view: View, action: () -> Unit) {
        // interval in seconds
        ViewClicks.clicks(view)
            .k(0L)
            .g(a_2(action, 11))
    }

    fun postRunnableOnView(view: View, runnable: Runnable) {
        postRunnableOnViewDelayed(view, runnable, 0L)
    }

    fun postRunnableOnViewDelayed(view: View, runnable: Runnable, delaySeconds: Long) {
        ViewClicks.clicks(view)
            .k(delaySeconds)
            .g(ClickListenerFactory(runnable, 15))
    }

    val cachedInstance: I0.e_2 =
        I0.e_2(BalanceComposeLambda(6), -143789681, false)

    fun Drawable.applyThemeTint(context: Context) {
        // color resource id
        setTint(ContextCompat.getColor(context, 2131099840))
    }

    fun View.getViewColor(colorRes: Int): Int =
        ContextCompat.getColor(context, colorRes)

    fun runDelayed(runnable: Runnable, delay: Long) {
        // delay in milliseconds
        jf.f_2.l(delay)
            .i(Bf.e_2.c)
            .f(hf.b_2.a())
            .g(ActionCallback(runnable, 28))
    }

    fun List<AccountPaidAmount>.filterNonDiscountPaid(): ArrayList<AccountPaidAmount> {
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

    fun List<BillAmount>.findDefaultBillAmount(): BillAmount {
        return this.firstOrNull {
            (it as BillAmount).getCurrency().getCode() == ""
        } ?: BillAmount()
    }

    fun List<AccountPaidAmount>.sumSubsidyPaidAmount(): Int {
        val total = this.map {
            if (it.getAccount().getType() == "Subsidy") it.getPaidAmount().getAmount() else 0
        }
        return total.sum()
    }

    fun List<AccountPaidAmount>.findSubsidyDiscount(): AccountPaidAmount? {
        return this.find {
            it.getAccount().getType() == "Subsidy" && it.getAccount().isDiscount()
        }
    }

    fun getSerializableOrThrow(bundle: Bundle, key: String): Serializable {
        return bundle.getSerializable(key) ?: throw RuntimeException("can not get $key")
    }

    fun Corp.hasSufficientMealPoints(): Boolean {
        return !(getMealPointV2() != null &&
            getMealPointV2()?.getStatus() != null &&
            getMealPointV2()?.getStatus() == "INSUFFICIENT")
    }

    fun parseDateTimeMillis(value: String): Long {
        // parse keeping the parsed offset, then apply the formatter's own zone if it has one
        var formatter = u_2.e0
        if (!formatter.c) {
            formatter = org.joda.time.format.b_2(formatter.a, formatter.b, true, formatter.d, null)
        }
        val parser = formatter.b ?: throw UnsupportedOperationException("Parsing not supported")
        var chronology = formatter.b(null)
        val bucket = r_2(chronology)
        var position = parser.parseInto(bucket, value, 0)
        if (position >= 0) {
            if (position >= value.length) {
                val millis = bucket.b(value)
                val offset = bucket.e
                if (formatter.c && offset != null) {
                    val offsetMillis: Int = offset
                    if (offsetMillis < -86399999 || offsetMillis > 86399999) {
                        throw IllegalArgumentException("Millis out of range: $offsetMillis")
                    }
                    val zoneId = DateTimeZone.s(offsetMillis)
                    chronology = chronology.I(
                        if (offsetMillis == 0) {
                            DateTimeZone.a
                        } else {
                            FixedDateTimeZone(offsetMillis, offsetMillis, zoneId, null)
                        }
                    )
                } else {
                    val zone = bucket.d
                    if (zone != null) {
                        chronology = chronology.I(zone)
                    }
                }
                var time: BaseDateTime = DateTime(millis, chronology)
                val targetZone = formatter.e
                if (targetZone != null) {
                    var zoned = time.a().I(targetZone)
                    if (zoned == null) {
                        zoned = ISOChronology.R()
                    }
                    if (zoned !== time.a()) {
                        time = DateTime(time.b(), zoned)
                    }
                }
                return time.b()
            }
        } else {
            position = position.inv()
        }
        throw IllegalArgumentException(t_2.c(position, value))
    }

    fun isSameLocation(first: LatLng, second: LatLng): Boolean {
        return abs(first.latitude - second.latitude) < 1.0E-5 &&
            abs(first.longitude - second.longitude) < 1.0E-5
    }
}
