package app.account.delete

import app.testing.fakeGraphql
import app.testing.idleUntil
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import androidx.lifecycle.SavedStateHandle
import app.useraccount.cancellationAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import survey.AccountRepository

// Deleting a user account that needs verification: the account page opens the delete page for that account, and
// confirming there first asks for a code to the user's phone.
@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {

    @Test
    fun confirmedDeletionOfAUserAccountFirstSendsAPhoneCode() {
        val navigator = mainGraphHost()
        val sent = ArrayList<String>()
        val client = fakeGraphql(sent) { """{"data":{"getMyPhoneCode":true}}""" }

        navigator.cancellationAccount("U1")
        val page = DeleteAccountViewModel(navigator.currentPageState(), AccountRepository(client, 0))
        assertEquals("U1", page.account)
        assertFalse(page.isClientMember)
        assertTrue(page.needVerify)

        page.onResult(SavedStateHandle(mapOf("confirmDelete" to true)))
        idleUntil { sent.isNotEmpty() }
        assertTrue(sent.toString(), sent.single().contains("GetMyPhoneCode"))
    }
}
