package app.flow

import app.orders.view.ScanPayFragment
import com.lorrara.android.common.beans.QrPayOrderTicket
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Kind 4: the scan-pay ticket made for amountInCent. It is kept with its amount, and the order is
 * created on it (type 2 tickets by the new-order path), as submitPay would for an existing ticket.
 */
class AmountCallback(val fragment: ScanPayFragment, val amountInCent: Long, val kind: Int) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(result: Any) {
        val ticket = result as QrPayOrderTicket
        fragment.payTicket = ticket
        fragment.ticketAmountInCent = amountInCent
        if (ticket.type == 2) {
            fragment.createTicketOrderWithRetry(ticket, amountInCent)
        } else {
            fragment.createTicketOrder(ticket, amountInCent)
        }
    }

    override fun onError(e: Throwable) = ScanPayFragment.onPayError(fragment, e)
}
