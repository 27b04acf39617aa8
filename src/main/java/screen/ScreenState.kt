package screen

/** A page's state: its answer's [status] and the [content] shown (StateReducer builds it from the answer, BillDispatcher 10 adds the detail). */
data class ScreenState(val status: Any?, val content: Any? = null)
