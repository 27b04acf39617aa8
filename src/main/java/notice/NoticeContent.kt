package notice

/** A notice's bullet lines. */
data class NoticeContent(val items: List<Any?>)
