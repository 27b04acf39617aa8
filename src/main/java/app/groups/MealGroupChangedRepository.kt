package app.groups

import androidx.compose.runtime.mutableStateOf

/** One for the application: set when the user's meal group changed, so the calendar reloads its week. */
class MealGroupChangedRepository {
    val changed = mutableStateOf(false)
}
