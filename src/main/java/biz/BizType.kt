package biz

/** The business side of a checkout presenter, told when a recharge started from it is cancelled. */
interface BizType {
    fun callbackRechargeCancelEvent(isPay: Boolean)
}
