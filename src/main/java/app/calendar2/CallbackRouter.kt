package app.calendar2

import android.content.Intent
import app.config.UpdateConfig
import app.join.JoinAccountFragment
import app.join.LoginObserver
import app.join.ResultCallback
import app.model.EmptyBaseEvent
import app.update.UpdateCheckListener
import card.ui2.CardSettingsFragment
import com.lorrara.android.common.api.responses.AppInfoNewResponse
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.WelcomeActivity
import com.lorrara.android.map.CardMapActivity
import com.lorrara.android.setting.AppUpdateActivity
import com.wunderlist.slidinglayer.SlidingLayer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import paging.toBillPage

/**
 * Several callbacks in one class: kind picks the role, and target is cast to the type that role
 * needs (1 WelcomeActivity update check, 9 PasswordSetupFragment password change, 10
 * JoinAccountFragment mobile check, 5 MealPointPage first page, 12 CardMapActivity detail layer, 21 CardSettingsFragment
 * close-all result). The one-argument form only holds a state (the bottom sheet's).
 */
class CallbackRouter(@JvmField val target: Any?, @JvmField val kind: Int) : UpdateCheckListener,
    SingleObserver<Any>, Consumer<Any?>, BiFunction<Any, Any, Any>, SlidingLayer.OnInteractListener {

    constructor(state: Any?) : this(state, 0)

    val state: Any?
        get() = target

    /**
     * A required upgrade opens the force-update screen in place of the welcome screen. Otherwise
     * the start goes on to the next screen.
     */
    override fun onChecked(config: UpdateConfig, response: Any?) {
        val activity = target as WelcomeActivity
        val appInfo = (response as AppInfoNewResponse).data
        if (appInfo != null && appInfo.isShouldUpgrade) {
            val intent = Intent(activity, AppUpdateActivity::class.java)
            intent.putExtra("AppInfoNew", appInfo)
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.goToNextScreen()
        }
    }

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            9 -> ResultCallback(target, 1).onSubscribe(d)
            10 -> LoginObserver(target as JoinAccountFragment, 0).onSubscribe(d)
        }
    }

    override fun onSuccess(value: Any) {
        when (kind) {
            9 -> ResultCallback(target, 1).onSuccess(value)
            10 -> LoginObserver(target as JoinAccountFragment, 0).onSuccess(value)
            else -> accept(value)
        }
    }

    /** A failed update check does not hold the start: it goes on to the next screen. */
    override fun onError(error: Throwable) {
        when (kind) {
            1 -> {
                LogUtils.logThrowable(error)
                (target as WelcomeActivity).goToNextScreen()
            }
            9 -> ResultCallback(target, 1).onError(error)
            10 -> LoginObserver(target as JoinAccountFragment, 0).onError(error)
            else -> LogUtils.logThrowable(error)
        }
    }

    /** Kind 21: the cards were closed; the settings page tells the others, as a rebind does. */
    override fun accept(value: Any?) {
        (target as CardSettingsFragment).postEvent(EmptyBaseEvent())
    }

    /**
     * Kind 5 (MealPointPage): the meal-point summary and the first transaction page become one
     * result, the summary as the page's balance.
     */
    override fun apply(first: Any, second: Any): Any {
        val result = (second as BillModelWrapper).toBillPage()
        result.accountBalanceModel = first as AccountBalanceModel
        return result
    }

    override fun onOpen() {}

    override fun onShowPreview() {}

    override fun onClose() {}

    override fun onOpened() {}

    override fun onPreviewShowed() {}

    /** Kind 12: a detail layer closed by the user also clears the selected marker. */
    override fun onClosed() {
        (target as CardMapActivity).resetSelection()
    }
}
