package finish

/** How a page leaves: the whole activity finishes, or only the page is popped. */
data class FinishState(val shouldFinish: Boolean)
