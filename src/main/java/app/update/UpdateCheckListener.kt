package app.update

import app.config.UpdateConfig

/** Hears the result of checkForUpdate: the response of /appupdater/update/check, or the failure. */
interface UpdateCheckListener {
    fun onChecked(config: UpdateConfig, response: Any?)

    fun onError(error: Throwable)
}
