package app.order.model

/** A takeaway order's summary (TakeawayOrderItem.orderMeta, built by toSummaryModel): the order meta fields, in the same order. */
typealias OrderMeta2 = OrderMeta
