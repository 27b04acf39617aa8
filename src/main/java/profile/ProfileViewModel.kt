package profile

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The profile's view model (ScreenContent 7 edits the name in a sheet). */
class ProfileViewModel : ViewModel() {
    val name = mutableStateOf("")

    /** Set while the profile opens another page (the frozen account's). */
    val isLoading = mutableStateOf(false)
}
