/*
 * Drives PasswordViewModel.submit three times over a fake client that records each request and
 * always answers success. The first call's confirmation differs and the second's new password
 * equals the old one, so only the third may send. The test waits for the loaded state and then
 * checks that a single request carried both passwords.
 */
package app.modifypassword

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.lifecycle.SavedStateHandle
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.order.ApolloClientHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Changing the password sends the old and new one once the confirmation matches and the new one differs.
@RunWith(RobolectricTestRunner::class)
class PasswordViewModelTest {

    @Test
    fun changeSendsBothPasswordsOnlyWhenConfirmedAndNew() {
        val sent = ArrayList<String>()
        val apollo = fakeGraphql(sent) { """{"data":{"changeClientMemberPassword":{"__typename":"Response","success":true}}}""" }
        val context = RuntimeEnvironment.getApplication()
        // The SavedStateHandle holds the arguments the page's route would give it.
        val viewModel = PasswordViewModel(
            SavedStateHandle(mapOf("isForce" to false, "isInit" to false, "passwordComplexityDisplay" to "", "token" to "null")),
            ApolloClientHolder(apollo, 0), AuthManager(SessionManager(context), context))

        // The confirmation differs from the new password, so nothing is sent.
        viewModel.submit("old1", "new1", "new2")
        // The new password equals the old one, so nothing is sent.
        viewModel.submit("old1", "old1", "old1")
        viewModel.submit("old1", "new1", "new1")
        idleUntil { viewModel.uiState.value.uiState is LoadedResultState }

        // Exactly one body proves the first two calls sent nothing, not even a failing request.
        assertEquals(1, sent.size)
        assertTrue(sent[0], sent[0].contains(""""input":{"newPassword":"new1","oldPassword":"old1"}"""))
        assertTrue(viewModel.uiState.value.uiState is LoadedResultState)
    }
}
