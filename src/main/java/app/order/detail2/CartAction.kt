package app.order.detail2

import com.lorrara.android.data.EvviDorData

/** What the order detail view model asks its screen to do. */
sealed interface CartAction : CartEvent {
    /** Alter the order orderNo; the event says whether it is paid. */
    data class AlterOrder(val orderNo: String, val event: AlterOrderEvent) : CartAction

    /** Copy the order number. */
    data class CopyOrderNo(val orderNo: String) : CartAction

    /** A sheet of the order detail closed with its answer (the rating given): the order loads again. */
    object Close : CartAction
}

/** The gift sheet's chosen option: its extra (link or share data), null when the gift data has none. */
data class CartOption(val extra: EvviDorData.GiftOption.Extra?) : CartEvent
