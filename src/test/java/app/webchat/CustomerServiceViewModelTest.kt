package app.webchat

import androidx.lifecycle.SavedStateHandle
import app.order.model.CustomerServiceContact
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The contact sheet shows the phone and online link its route hands over as JSON, else the default hotline.
@RunWith(RobolectricTestRunner::class)
class CustomerServiceViewModelTest {

    @Test
    fun routeContactIsShownElseTheDefaultHotline() {
        val given = CustomerServiceViewModel(SavedStateHandle(mapOf("CustomerService" to """{"phone":"021-555","onlineLink":"https://chat.example/c1"}""")))
        assertEquals("021-555" to "https://chat.example/c1", given.title to given.subtitle)

        val fallback = CustomerServiceViewModel(SavedStateHandle(mapOf("CustomerService" to "null")))
        assertEquals(CustomerServiceContact.customerService.phone to "", fallback.title to fallback.subtitle)
    }
}
