package app.net

import app.dispatch2.ApiException

/** A request's failure as a page shows it: the server's message where it gave one. */
class LorraraException(cause: Throwable) : Exception(
    (cause as? ApiException)?.errorMessage ?: cause.message, cause
)
