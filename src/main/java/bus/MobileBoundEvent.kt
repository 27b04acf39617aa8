package bus

/** Posted once a mobile number is bound to the account. */
class MobileBoundEvent
