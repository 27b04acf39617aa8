package app.order.detail

/** The pay steps' name for their parent page: the detail page of a corp user's order. */
typealias CorpOrderUserDetailFragment = OrderDetailFragment3

/** The countdown's and pay result's name for the dark pay step (paymentVersion 2) of that page. */
typealias CashierActivityBase = OrderDetailPayFragment
