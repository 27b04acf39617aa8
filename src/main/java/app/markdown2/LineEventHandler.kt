package app.markdown2

import app.markdown3.BaseLineHandler
import app.markdown3.BaseSpanner
import app.parser.PageSelectedEvent

// Line handler that ignores the per-line callback.
class LineEventHandler(
    spanner: BaseSpanner
) : BaseLineHandler(spanner) {

    /**
     * Each line event passed here is discarded without producing output.
     */
    override fun onLine(line: PageSelectedEvent) {
        // Intentionally empty.
    }
}
