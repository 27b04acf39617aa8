package banner

/** A banner's link: its text (the link button shows only when there is some) and the address it opens (ComposeRouteInvoker 9). */
data class BannerState(val linkText: String, val link: String)
