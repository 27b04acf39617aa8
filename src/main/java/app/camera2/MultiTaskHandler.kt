/*
 * Serves as one callback object for several listener interfaces, with two untyped slots whose
 * meaning depends on which callback fires. Each callback casts first and second to the types it
 * needs and throws if they do not match. kind picks a branch only in accept and subscribe; the
 * other callbacks ignore it. The callbacks update rating feedback and scores, add request
 * parameters, switch a cart into edit mode, or defer work onto a page's view.
 */
package app.camera2

import io.reactivex.functions.Consumer as ValueConsumer
import com.lorrara.android.cart.CartDishAdapter as CartController
import com.lorrara.android.cart.CartDetailFragment as CartFragment
import com.lorrara.android.common.beans.RestaurantRating
import com.lorrara.android.common.utils.OnTaskReadyListener
import com.lorrara.android.common.views.OffsetListener
import io.reactivex.SingleEmitter as ResultEmitter
import viewevents.TextChangeEvent
import app.di.OnItemClickListener as OnValueChangedListener
import app.dispatch2.ApiRequestTask
import app.orders.view.QrCodeController as PageController
import processing.DeferredTask
import io.reactivex.SingleOnSubscribe
import restaurant.rating.ui.RestaurantRatingAdapter as ReviewFragment
import restaurant.rating.ui.CommentViewHolder as ReviewHeaderHolder
import android.text.TextUtils as Strings

class MultiTaskHandler(val first: Any?, val second: Any?, val kind: Int) :
    SingleOnSubscribe<Any?>,
    OffsetListener,
    OnTaskReadyListener,
    OnValueChangedListener,
    ValueConsumer<Any?> {

    /**
     * Only kind 8 does anything here, and other kinds return without effect.
     */
    override fun accept(value: Any?) {
        when (kind) {
            8 -> {
                val fragment = first as ReviewFragment
                val holder = second as ReviewHeaderHolder
                val event = value as TextChangeEvent
                val controller = fragment.listener
                val text = event.view.text.toString()
                val lineCount = holder.commentEdit.lineCount
                val lineHeight = holder.commentEdit.lineHeight
                val hasRestaurantRating = controller.ratingWrapper!!.restaurantRatingList.any { it.rating > 0 }
                // Expanding or collapsing happens only when there is no service rating and no
                // restaurant rating above zero. Old feedback "" with new text "a" expands. Old
                // feedback "a" with new text "" collapses. If both are non-empty, neither happens.
                if (controller.ratingWrapper!!.serviceRating == 0 && !hasRestaurantRating) {
                    if (Strings.isEmpty(text)) {
                        if (!Strings.isEmpty(controller.ratingWrapper!!.feedback)) {
                            controller.animateCollapse()
                        }
                    } else if (Strings.isEmpty(controller.ratingWrapper!!.feedback)) {
                        controller.animateExpand()
                    }
                }
                // The feedback must be overwritten only after the comparison above, which needs
                // the previous value.
                controller.ratingWrapper!!.feedback = text
                // The list scrolls by the extra lines beyond four, so 6 lines of 40 px scroll it
                // 80 px.
                if (lineCount > 4) {
                    controller.ratingList.smoothScrollBy(0, (lineCount - 4) * lineHeight)
                }
            }
        }
    }

    override fun onOffsetChanged(rating: Float) {
        val fragment = first as ReviewFragment
        val restaurantRating = second as RestaurantRating
        val controller = fragment.listener
        val oldRating = restaurantRating.rating
        // The old rating is captured first so the controller gets both values. The float is
        // truncated, so 3.7 is stored as 3.
        restaurantRating.rating = rating.toInt()
        controller.onRestaurantRated(restaurantRating, oldRating)
    }

    /** Kind 11: the unified payment info request of the payer type (first) and the order identifier (second). */
    override fun onTaskReady(task: ApiRequestTask) {
        // Both slots must hold Strings, otherwise the casts throw.
        task.putStringParam("type", first as String)
        task.putStringParam("identifier", second as String)
    }

    override fun onItemClick(value: Int) {
        val cart = first as CartController
        val page = second as CartFragment
        // The clicked value is ignored, and a cart that is already editable is left unchanged.
        if (!cart.editable) {
            cart.setEditable(true)
            // The button text is set from a resource id.
            page.actionBtn.setText(2131952040)
        }
    }

    override fun subscribe(emitter: ResultEmitter<Any?>) {
        when (kind) {
            // Only kind 10 acts. The emitter is handed to a task posted on the content view, so
            // subscribe emits nothing itself.
            10 -> {
                val page = first as PageController
                val data = second as String
                val view = page.contentView
                // Without a content view, nothing is posted.
                if (view != null) {
                    view.post(DeferredTask(11, page, emitter, data))
                }
            }
        }
    }
}
