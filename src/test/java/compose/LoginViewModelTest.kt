package compose

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The login page reads the message to show and whether login is allowed from its route; both are required.
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    @Test
    fun routeArgumentsAreRead() {
        val viewModel = LoginViewModel(SavedStateHandle(mapOf("show_message" to "Session expired", "canLogin" to false)))
        assertEquals("Session expired", viewModel.showMessage)
        assertFalse(viewModel.canLogin)
    }

    @Test
    fun missingArgumentFails() {
        assertThrows(RuntimeException::class.java) { LoginViewModel(SavedStateHandle(mapOf("show_message" to "x"))) }
    }
}
