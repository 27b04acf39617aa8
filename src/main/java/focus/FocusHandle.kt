package focus

/** A focus requester a screen holds to move focus to a field. */
typealias FocusHandle = androidx.compose.ui.focus.FocusRequester
