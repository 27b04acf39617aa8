package paymentpage

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The payment page's view model; its context gives the page's texts. */
class PaymentPageViewModel(application: Application) : AndroidViewModel(application) {
    val context: Any get() = getApplication<Application>()
}
