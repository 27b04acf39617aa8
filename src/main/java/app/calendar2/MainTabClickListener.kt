package app.calendar2

import app.di.AccountSession
import app.face.ui.AccountFragment
import app.model.AddressListState
import app.model.PauseEvent
import app.orders.view.BillHostFragment
import app.ui5.PollOrderPrefs
import com.lorrara.android.common.beans.NotificationModel
import com.lorrara.android.home.MainActivity
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import reminder.NotificationListFragment
import reminder.NotifyPositionRunnable

/**
 * One listener per bottom tab, chosen by index: 0 notification list, 1 account, 2 calendar, any
 * other value bill host. Each tab's fragment is built on its first click and reused after that.
 */
class MainTabClickListener(val activity: MainActivity, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                var profileFragment = activity.profileFragment
                if (profileFragment == null) {
                    // The pending notice id is passed only when the fragment is first built. It
                    // may be null.
                    val revisionId = activity.pendingNotice?.revisionId
                    profileFragment = NotificationListFragment()
                    profileFragment.setArguments(Bundle().apply { putString("corpNoticeId", revisionId) })
                    activity.profileFragment = profileFragment
                } else {
                    val revisionId = activity.pendingNotice?.revisionId
                    if (revisionId != null) {
                        // A null item list counts as empty. Nothing can match, so the list is
                        // refreshed instead.
                        val items: List<NotificationModel> = (profileFragment.notificationListAdapter.items as List<NotificationModel>?) ?: ArrayList<NotificationModel>()
                        val size = items.size
                        var matched = false
                        var position = 0
                        // Stops at the first "notice" item whose id equals the pending revision
                        // id.
                        while (position < size) {
                            val model = items[position]
                            if ("notice" == model.type && revisionId == model.id) {
                                profileFragment.notificationList.smoothScrollToPosition(position)
                                profileFragment.notificationList.postDelayed(NotifyPositionRunnable(profileFragment, position, 0), 300)
                                matched = true
                                break
                            }
                            position++
                        }
                        // With no matching item, notices are refreshed with true instead of acting
                        // on a position.
                        if (!matched) {
                            profileFragment.loadNotifications(true)
                        }
                    }
                    // Posted whenever the fragment already existed, even when no notice is
                    // pending.
                    activity.postEvent(PauseEvent())
                }
                // Cleared on both paths, so a pending notice is acted on only once.
                activity.pendingNotice = null
                activity.selectTab(view, activity.profileFragment!!)
                // Stored by resource entry name, which stays stable across builds where generated
                // integer ids may not.
                PollOrderPrefs.setLastOpenedTab(activity.resources.getResourceName(view.id))
                return
            }
            1 -> {
                val sharedPrefs = AccountSession.getInstance(activity)
                if (activity.noticeFragment == null) {
                    val fragmentFactory = activity.supportFragmentManager.fragmentFactory
                    val classLoader = activity.classLoader
                    val fragment = fragmentFactory.instantiate(classLoader, AccountFragment::class.java.name)
                    // Gift text is read only at creation. Later changes to it are not passed to an
                    // existing fragment.
                    fragment.setArguments(Bundle().apply { putString("gift_text", sharedPrefs.getGiftText()) })
                    activity.noticeFragment = fragment as AccountFragment
                }
                activity.selectTab(view, activity.noticeFragment!!)
                activity.bubbleView.visibility = View.GONE
                // The flag is written both through the setter and straight into preferences. Both
                // must be written before updateSettingBadge runs below.
                sharedPrefs.setGiftDotShown(true)
                sharedPrefs.preferences.edit { putBoolean("gift_dot_shown", true) }
                PollOrderPrefs.getPreferences("db_preference_conf").edit {
                    putBoolean("order_rules_badge_tab_show", false)
                }
                PollOrderPrefs.setLastOpenedTab(activity.resources.getResourceName(view.id))
                activity.updateSettingBadge()
                return
            }
            2 -> {
                if (activity.mealFragment == null) {
                    activity.mealFragment = CalendarFragment().apply {
                        this.setArguments(Bundle().apply {
                            putBoolean("is_from_push", activity.isFromPush)
                            putString("targetDate", activity.targetDate)
                            putString("openingTimeUniqueId", activity.openingTimeUniqueId)
                        })
                    }
                }
                // Checked before selectTab, so clicking the calendar tab again does not post
                // AddressListState.
                if (!view.isSelected) {
                    activity.postEvent(AddressListState())
                }
                activity.selectTab(view, activity.mealFragment!!)
                PollOrderPrefs.setLastOpenedTab(activity.resources.getResourceName(view.id))
                return
            }
            else -> {
                if (activity.orderFragment == null) {
                    // The unpaid count is captured only when the fragment is first built.
                    val pendingPaymentCount = activity.payBadgeCount
                    activity.orderFragment = BillHostFragment().apply { this.setArguments(Bundle().apply { putInt("unpaidList", pendingPaymentCount) }) }
                }
                activity.selectTab(view, activity.orderFragment!!)
                PollOrderPrefs.setLastOpenedTab(activity.resources.getResourceName(view.id))
                return
            }
        }
    }
}
