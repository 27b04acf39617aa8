package app.navigation2

import app.settings.reportRealtimeError

/** Reports a third-party page's blocked request ([report]: its url) as a real-time error of the app. */
fun reportError(report: HashMap<String, String>) = reportRealtimeError(report)
