package app.account

/** The account collector's names for the account change and the flow it was operated from. */
typealias MobileChangeType = app.settings.AccountAction
typealias MobileOperateType = app.settings.LoginFlow

/** Whether a pending link can be opened: it must be a web address. */
fun isValidLink(link: String?): Boolean =
    link != null && (link.startsWith("http://") || link.startsWith("https://"))
