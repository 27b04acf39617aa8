package receipts

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The receipts page's view model (ScreenContent 0 lists its receipts). */
class ReceiptViewModel : ViewModel() {
    val receipts = MutableStateFlow<List<Any?>>(emptyList())
}
