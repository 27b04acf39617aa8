package about

import app.errors.EventListener

/** What the about screen sends its AboutViewModel. */
enum class BaseBean : EventListener {
    Refresh,
}
