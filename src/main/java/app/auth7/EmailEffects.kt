package app.auth7

/** The address is registered already: the screen shows the "exists" notice. */
object BaseBean : PageSelectedEvent

/** The code was sent to the address: the screen shows the "sent" notice. */
object AddressRemark : PageSelectedEvent
