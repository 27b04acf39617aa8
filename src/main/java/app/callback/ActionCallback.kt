package app.callback

import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import com.lorrara.android.cart.CartFragment
import app.order2.RestaurantListFragment
import com.lorrara.android.common.api.responses.RestaurantListResponse
import com.lorrara.android.common.beans.OrderAddResponse
import android.view.View
import app.face.ui.FaceSettingFragment
import app.face.ui.CheckedChangeListener
import com.lorrara.android.common.api.responses.FaceResponse
import io.reactivex.functions.Consumer
import app.balance.ResponseHandler
import app.face.ui.AccountFragment
import com.lorrara.android.common.beans.UserAccount

/**
 * A request's result for the screen that sent it, by kind. Kind 12: a page of a restaurant list. Kind 11: the cart's new order; a
 * successful one opens its detail page, any other status stops the spinner and shows the message.
 */
class ActionCallback(val target: Any, val kind: Int) : ApiCallback, Consumer<Any> {
    override fun onResult(obj: Any?) {
        if (kind == 12) {
            // A page of the restaurant list: appended, and the next page starts after it.
            val fragment = target as RestaurantListFragment
            val response = obj as RestaurantListResponse
            fragment.loading = false
            fragment.hasMore = !response.noMore
            fragment.restaurants.addAll(response.restaurantList.orEmpty())
            fragment.offset = fragment.restaurants.size
            fragment.updateAdapter()
            return
        }
        val fragment = target as CartFragment
        val response = obj as OrderAddResponse
        if (OrderAddResponse.RESPONSE_VALUE_STATUS_SUCCESSFUL == response.status) {
            fragment.openOrderDetail(response.order.uniqueId)
        } else {
            fragment.cleanupActivity()
            fragment.showToast(response.message)
        }
    }

    override fun onError2(apiException: ApiException?) {
        if (kind == 12) {
            val fragment = target as RestaurantListFragment
            fragment.loading = false
            fragment.showError(apiException)
            return
        }
        val fragment = target as CartFragment
        fragment.cleanupActivity()
        fragment.showError(apiException)
    }

    /**
     * Kind 14: the face setting page's state (/face/mine): the switch shows whether face
     * identification is active, and turning it asks for the change; the face frame shows when a
     * face is stored.
     */
    override fun accept(value: Any) {
        when (kind) {
            // Kind 15: the account page's fresh account (/accounts/show, already in the session):
            // its name shows.
            15 -> {
                (target as AccountFragment).nameView.text = (value as UserAccount).nameForShow
                return
            }
            // Kind 13: the face page's closet code asked for again; shown as its first answer is.
            13 -> {
                ResponseHandler(target, 20).onSuccess(value)
                return
            }
        }
        val fragment = target as FaceSettingFragment
        fragment.cleanupActivity()
        val face = (value as FaceResponse).data
        // The page keeps the answer: its switch listener compares with it and the set request's answer updates it.
        fragment.faceBean = face
        fragment.container.visibility = if (face.isHasFace) View.VISIBLE else View.GONE
        // Turning the switch off asks first (CheckedChangeListener kind 0).
        fragment.faceSwitch.bind(fragment.faceSwitch.titleView.text.toString(), null, face.isActive, CheckedChangeListener(fragment, 0))
    }
}
