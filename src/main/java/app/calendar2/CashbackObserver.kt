/*
 * Handles two API results for the main activity: an unpaid-order list, whose corporate user count
 * is posted as an IndexEvent, and cashback tips, which drive the gift bubble and the settings
 * badge. The tips path first compares the new activity title with the stored gift text and resets
 * both shown-flags when they differ, so a new title shows its bubble again. Every subscription
 * goes into the activity's disposables.
 */
package app.calendar2

import android.view.View
import androidx.core.content.edit
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.di.AccountSession
import app.util3.DisplayUtils
import app.face.ui.DispatchTask
import app.model.IndexEvent
import app.model.MessageEvent
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import app.ui5.PollOrderPrefs
import app.bill.convert.applyEdgeToEdgeView
import com.lorrara.android.common.beans.CashbackTips
import com.lorrara.android.common.beans.OrderUnpaidListResponse
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.MainActivity

class CashbackObserver(val activity: MainActivity) : SingleObserver<Any>, ApiCallback {
    override fun onSubscribe(disposable: Disposable) {
        activity.disposables.add(disposable)
    }

    override fun onError2(apiException: ApiException) {
        LogUtils.logThrowable(apiException)
    }

    override fun onError(error: Throwable) {
        LogUtils.logThrowable(error)
    }

    override fun onResult(orderInfos: Any) {
        // The result must be an OrderUnpaidListResponse; any other type throws ClassCastException
        // here.
        activity.postEvent(IndexEvent((orderInfos as OrderUnpaidListResponse).getCorpOrderUserList().size))
    }

    override fun onSuccess(result: Any) {
        val response = result as CashbackTips
        val m = activity
        val sharedPrefs = AccountSession.getInstance(m)
        val title = response.getActivityTitle() ?: ""
        val giftText = sharedPrefs.getGiftText() ?: ""
        val prefs = sharedPrefs.preferences
        // A null title and null stored text both become "", so a missing title against missing
        // text counts as equal and resets nothing.
        if (title != giftText) {
            sharedPrefs.setGiftBubbleShown(false)
            // Each flag is set through the session setter and also written under its own key in
            // the session's preferences.
            prefs.edit { putBoolean("gift_bubble_shown", false) }
            sharedPrefs.setGiftDotShown(false)
            prefs.edit { putBoolean("gift_dot_shown", false) }
            sharedPrefs.setGiftText(response.getActivityTitle())
            prefs.edit { putString("gift_text", response.getActivityTitle()) }
        }
        val activityTitle = response.getActivityTitle()
        if (activityTitle != null) {
            m.postEvent(MessageEvent().apply { message = activityTitle })
            // The bubble appears once per title, and only while qrCodeUrl is null or blank;
            // otherwise the badge branch runs.
            if (!sharedPrefs.getGiftBubbleShown() && m.qrCodeUrl.isNullOrBlank()) {
                sharedPrefs.setGiftBubbleShown(true)
                prefs.edit { putBoolean("gift_bubble_shown", true) }
                val view = m.bubbleView
                view.applyEdgeToEdgeView(DisplayUtils.dpToPxInt(66.0f))
                m.bubbleView.bringToFront()
                m.bubbleView.invalidate()
                m.bubbleView.text = activityTitle
                m.bubbleView.visibility = View.VISIBLE
                // DispatchTask is posted 5000 ms after the bubble becomes visible.
                m.bubbleView.postDelayed(DispatchTask(m, sharedPrefs, 24), 5000)
            } else {
                val prefs2 = PollOrderPrefs.getPreferences("db_preference_conf")
                // Visible if the gift dot is unseen or the order-rules flag (default true) is
                // still set; only both false hides it.
                m.settingBadgeView.visibility = if (!sharedPrefs.getGiftDotShown() || prefs2.getBoolean("order_rules_badge_tab_show", true)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
