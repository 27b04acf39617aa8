package model

/** The home page's notice bar: a status bar item of the home page (title, content, the notification it opens). */
typealias NoticeBar = app.order.model.HomeStatusBar
