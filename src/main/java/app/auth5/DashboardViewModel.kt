package app.auth5

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import records.Overview

/** The dashboard's view model (ScreenContent 13 shows its overview). */
class DashboardViewModel : ViewModel() {
    val overview = mutableStateOf<Overview?>(null)
}
