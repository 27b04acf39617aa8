/*
 * Routes clicks from many screens through one listener class. Each instance holds a target and a
 * kind, and onClick casts the target to the type that kind expects and calls one action on it. The
 * actions close dialogs, reload lists, collapse sliding panels, go back, post events and switch
 * home activities. A target of the wrong type for its kind fails with a ClassCastException at
 * click time.
 */
package ui.compose

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.balance.AccountBalanceFragment
import app.balance.BalanceRechargeFragment
import app.balance.PayPanelRunnable
import base.BaseCompatActivity
import com.lorrara.android.common.beans.CalendarItem
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.home.MainActivity
import com.lorrara.android.onetab.CertificateActivity
import com.lorrara.android.onetab.assessment.FoodSafeActivity
import com.lorrara.android.search.SearchActivity
import com.lorrara.android.setting.LanguageSwitchActivity
import com.lorrara.android.setting.VariableActivity
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.refund.CloseType
import app.anim.BaseDialogFragment
import app.dispatch.DispatchRunnable
import app.event.EventBus
import app.model.CalendarItemEvent as CalendarItemClickEvent
import legacy.LegacyHomeFragment
import app.order2.RestaurantMenuFragment
import reminder.NotificationListFragment
import app.order.detail.BaseOrderDetailFragment
import app.pay.dialog.ThirdPayListener
import app.orders.view.BillDetailFragment
import app.orders.view.CafeteriaScanFragment
import app.orders.view.UnpaidOrdersFragment
import app.rating.ui.RatingFragment
import toolbar.HomeToolbar
import com.lorrara.android.common.views.ConfirmDialog

// Shared click listener; kind selects which action runs on target.
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        // Kinds 15 to 18 and anything above 25 have no branch of their own and fall to the else
        // branch, so their target must be a LegacyHomeFragment.
        when (kind) {
            0 -> (target as BaseBindingDialog).onCloseClick()

            1 -> {
                val dialog = target as CashierDialogFragment
                // The dismissed check keeps a second click from posting another Finish close; this
                // branch posts to payActionEvent, while dismissByUser posts to closeEvent.
                if (!dialog.dismissed) {
                    dialog.cashierViewModel.value.payActionEvent.post(PayActionCloseCashierDesk(CloseType.Finish))
                    dialog.dismissDialog()
                }
            }

            2 -> ((target as ThirdPayListener).activity as BaseCompatActivity).showLoading(false)

            3 -> (target as NotificationListFragment).loadNotifications(false)

            4 -> {
                val dialog = target as BaseDialogFragment<*>
                if (!dialog.dismissed) {
                    // dismissByUser runs first, and dismissDialog is then called only for a
                    // non-animated dialog, so this branch does not dismiss an animated one.
                    dialog.dismissByUser()
                    if (!dialog.isAnimated()) {
                        dialog.dismissDialog()
                    }
                }
            }

            5 -> (target as CertificateActivity).onBackPressed()

            6 -> {
                val fragment = target as RestaurantMenuFragment
                fragment.listener.onFragmentClick(fragment)
            }

            7 -> (target as FoodSafeActivity).onBackPressed()

            8 -> (target as BaseOrderDetailFragment).loadOrderDetail(false)

            9 -> (target as RatingFragment).slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)

            10 -> (target as BillDetailFragment).slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)

            11 -> (target as CafeteriaScanFragment).onScanClick()

            12 -> (target as UnpaidOrdersFragment).loadOrders(true)

            13 -> {
                val fragment = target as BalanceRechargeFragment
                // The keyboard is hidden first, and the PayPanelRunnable is posted on the input
                // view to run 100 ms after that hide request.
                ViewUtils.hideKeyboard(fragment.context, fragment.amountInput)
                fragment.amountInput.postDelayed(PayPanelRunnable(fragment, 2), 100L)
            }

            14 -> {
                val fragment = target as AccountBalanceFragment
                val context: Context? = fragment.context
                // Same pattern as kind 13, but a DispatchRunnable of kind 29 is posted on the
                // amount input view.
                ViewUtils.hideKeyboard(context, fragment.amountInputView)
                fragment.amountInputView.postDelayed(DispatchRunnable(fragment, 29), 100L)
            }

            19 -> (target as Dialog).dismiss()

            20 -> (target as ConfirmDialog).onConfirmClick()

            21 -> {
                val activity = target as SearchActivity
                activity.searchMealPlan(activity.keyword)
            }

            22 -> (target as LanguageSwitchActivity).onBackPressed()

            23 -> (target as VariableActivity).onBackPressed()

            24 -> {
                val item = target as CalendarItem
                // Only clickable items post an event; the event carries the item itself, so
                // subscribers on the default bus can tell which one was tapped.
                if (item.canClick()) {
                    val bus = EventBus.getDefault()
                    val event = CalendarItemClickEvent()
                    event.item = item
                    bus.post(event)
                }
            }

            25 -> {
                // The cast requires the icon's context to be the home MainActivity, which then
                // opens its side menu.
                val context = ((target as HomeToolbar).iconView as ImageView).context
                (context as MainActivity).showSideMenu()
            }

            else -> {
                val context = (target as LegacyHomeFragment).backBtn.context
                val activity: Activity = context as MainActivity
                // Starts the v4 MainActivity with an empty extras bundle and then finishes the
                // current activity, so the old home does not stay on the back stack.
                val intent = Intent(activity, com.lorrara.android.v4.MainActivity::class.java)
                intent.putExtras(Bundle())
                activity.startActivity(intent)
                activity.finish()
                // Called after startActivity and finish so that the given enter and exit
                // animations apply to this switch.
                activity.overridePendingTransition(2130771980, 2130771981)
            }
        }
    }
}
