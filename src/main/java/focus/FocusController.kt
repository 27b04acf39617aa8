package focus

/** The focus manager a screen clears focus with. */
typealias FocusController = androidx.compose.ui.focus.FocusManager
