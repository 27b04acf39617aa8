package app.auth5

/** The loginRequired event's load: the whole logout, after which the user logs in again. */
internal suspend fun BindPresenter.loadLoginRequired() = LoadTaskJob(this).run()

/** The bindUnauthorized event's load: the client member's logout, the user staying logged in. */
internal suspend fun BindPresenter.checkAlertDialog() = LoadUserJob(this).run()

/** The refresh's notification check: whether unread notifications wait. */
internal suspend fun BindPresenter.loadNotificationCounts() = NotificationListJob(this).run()
