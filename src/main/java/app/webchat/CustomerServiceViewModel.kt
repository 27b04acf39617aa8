package app.webchat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.order.model.CustomerServiceContact
import app.cart.detail.requireStateString
import com.lorrara.android.data.model.CustomerService
import app.settings.ClientProvider
import contact.CallInfo

/**
 * ViewModel for the customer service page.
 * Reads the serialized CustomerService from the saved state; falls back to the default contact.
 */
class CustomerServiceViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Parsed once when the view model is created, so later changes to the saved state are not
     * picked up here.
     */
    val customerService: CustomerService = run {
        val jsonStr = savedStateHandle.requireStateString("CustomerService")
        val parsed = ClientProvider.client.adapter(CustomerService::class.java).fromJson(jsonStr)
        // A null parse result falls back to the default contact, so this property is never null.
        parsed ?: CustomerServiceContact.customerService
    }

    /** The number the call button dials. */
    val contact: CallInfo get() = CallInfo(customerService.phone)

    /** The contact sheet's rows: the number to call and the online chat link; an empty one hides its row. */
    val title: String get() = customerService.phone
    val subtitle: String get() = customerService.onlineLink.orEmpty()
}
