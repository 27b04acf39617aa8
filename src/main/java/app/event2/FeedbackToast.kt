package app.event2

// ── Actions ──

data class FeedbackToast(val text: String) : ActionEvent
