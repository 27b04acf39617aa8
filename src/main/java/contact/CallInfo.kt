package contact

/** A number the screens dial (the DIAL intent is filled with it). */
data class CallInfo(val phoneNumber: String)
