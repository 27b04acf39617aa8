package invoice

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The invoice sheet's view model (ScreenContent 8): the sheet's confirm marks the invoice requested. */
class InvoiceViewModel : ViewModel() {
    val requested = mutableStateOf(false)

    fun confirm() {
        requested.value = true
    }
}
