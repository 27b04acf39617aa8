package com.google.android.material.bottomsheet

import app.di.BaseFragment2
import app.join.AccountNoticeFragment
import card.ui.CardActions
import com.lorrara.android.common.views.Refreshable
import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.picker.WheelPicker
import com.lorrara.android.common.utils.DateUtils2
import com.lorrara.android.common.utils.OnTaskReadyListener
import com.lorrara.android.common.views.WheelPickerSheet
import event.LogoutEvent
import java.util.Date
import com.amap.api.location.AMapLocation
import com.lorrara.android.common.beans.RestaurantForMap
import io.reactivex.functions.Consumer

/**
 * R8-merged app class (the package is the build's, not Material's); kind selects what target is
 * and what h() does. Written here: kind 22, the confirm of the account sheet of the account page
 * (target: the RealNameFragment): the account logs out (MainActivity handles LogoutEvent); kind 3,
 * the day (target: a Date) whose calendar item states are checked, as a request parameter; kind 7,
 * the wheel picker sheet's selection, kept on the sheet and handed to the sheet's listener; kind 23,
 * the account notice's confirm: the account is closed; kind 26, a card map restaurant's distance and
 * travel time from the user's fix (target: the AMapLocation); kind 28, the confirm of a meal card's last row (CardClickListener,
 * target: the card's page): the page switches the card off (CardActions.refresh). The other kinds (the image analyzer 29, the
 * camera session 24) belong to their callers' owners, who add them here.
 */
class d_2(@JvmField val target: Any?, @JvmField val kind: Int) : OnTaskReadyListener, WheelPicker.OnItemSelectedListener, Refreshable, Consumer<Any?> {
    fun h() {
        when (kind) {
            22 -> (target as BaseFragment2).postEvent(LogoutEvent())
            23 -> (target as AccountNoticeFragment).showDialogOrLogout(false)
            28 -> (target as CardActions).refresh()
            else -> throw UnsupportedOperationException("d_2 kind $kind")
        }
    }

    /** As a confirm dialog's callback (kinds 22, 23, 28). */
    override fun refresh() = h()

    override fun onTaskReady(apiRequestTask: ApiRequestTask) {
        when (kind) {
            3 -> apiRequestTask.putStringParam("date", DateUtils2.formatDate(target as Date?))
            else -> throw UnsupportedOperationException("d_2 kind $kind")
        }
    }

    /** Kind 26: the restaurant's distance and travel time from the fix. */
    override fun accept(restaurant: Any?) {
        val location = target as AMapLocation
        (restaurant as RestaurantForMap).setTransitEstimateTimeByLocation(location.longitude, location.latitude)
    }

    override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
        val sheet = target as WheelPickerSheet
        sheet.selectedIndex = position
        sheet.listener?.onItemSelected(position)
    }
}
