package app.auth5

/** The session's account, read on refresh to decide whether the client's loads run (AccountInfo.shouldLogClient). */
internal suspend fun BindPresenter.readAlertDialog() = sessionRepository.getSession()
