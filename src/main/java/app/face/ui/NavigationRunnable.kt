/*
 * Opens one account destination per kind. Most kinds post a TargetEvent with a new fragment, kinds
 * 2 and 3 start activities, and kind 5 dials a phone number. Any kind above 10 acts on the face
 * state instead.
 */
package app.face.ui

import android.content.Intent
import app.balance.AccountBalanceFragment2
import card.ui.CardPagerFragment
import com.lorrara.android.common.utils.DataUtils
import com.lorrara.android.compatiblev3.AboutActivity
import com.lorrara.android.setting.LanguageSwitchActivity
import app.join.RealNameFragment
import com.lorrara.android.map.CardMapListFragment as MapFragment
import app.model.TargetEvent
import app.model.VisibilityEvent
import reminder.ReminderFragment

class NavigationRunnable(
    val owner: AccountFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.postEvent(TargetEvent(RealNameFragment()))
            1 -> owner.postEvent(TargetEvent(ReminderFragment()))
            2 -> owner.startActivity(Intent(owner.baseActivity, LanguageSwitchActivity::class.java))
            3 -> owner.baseActivity.run {
                startActivity(Intent(this, AboutActivity::class.java).apply {
                    // SINGLE_TOP reuses AboutActivity when it is already on top instead of
                    // stacking another.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }
            4 -> owner.postEvent(TargetEvent(MapFragment()))
            // Dials only while the fragment is attached to an activity.
            5 -> if (owner.activity != null) {
                DataUtils.dialPhone(owner.activity, "4000-000-000")
            }
            6 -> owner.postEvent(TargetEvent(AccountBalanceFragment2()))
            7 -> owner.postEvent(TargetEvent(CardPagerFragment()))
            8 -> owner.postEvent(TargetEvent(FavouriteDishFragment()))
            9 -> owner.postEvent(TargetEvent(OrderRuleFragment()))
            10 -> owner.postEvent(TargetEvent(FaceFragment()))
            else -> when (owner.faceState.ordinal) {
                0 -> owner.loadFace(true)
                1 -> owner.showToast("请求中")
                2 -> owner.postEvent(VisibilityEvent(owner.hasFace))
            }
        }
    }
}
