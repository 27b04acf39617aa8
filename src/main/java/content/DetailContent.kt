package content

/** The detail a page shows (BillDispatcher 10). */
data class DetailContent(val detail: Any)
