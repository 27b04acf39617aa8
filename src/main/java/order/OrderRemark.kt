package order

/** The remark a customer left on an order, if any. */
data class OrderRemark(val remark: String?)
