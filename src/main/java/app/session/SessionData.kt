package app.session

/** The session the balance pages act for (AddressRemarkConfig.data): the token their recharge and refund requests carry. */
data class SessionData(val balanceToken: String?)
