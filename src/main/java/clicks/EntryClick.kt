package clicks

import app.aftersales.AfterSalesViewModel
import app.aftersales.BillTipListener

/** A tap on a photo of the after-sales form (kind 2): the photo uploads are run again, so a failed one is retried. */
class EntryClick(val viewModel: AfterSalesViewModel, val index: Int, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.sendEvent(BillTipListener)
        return Unit
    }
}
