package app.settings

/** Reports a real-time error of a third-party app's page (PaymentHelper's report) with [extra]. */
fun reportRealtimeError(extra: Map<String, Any>) = PaymentHelper.reportRealtimeError(HashMap(extra))
