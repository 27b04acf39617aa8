package app.compliance

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.order.model.Qualification
import app.repo.GraphqlRequests
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The qualification page loads the route's restaurant and shows its licence pictures by name; a failed load says why.
@RunWith(RobolectricTestRunner::class)
class ComplianceViewModelTest {

    private val supervision = """{"businessAddress":"1 Main St","businessImage":"","businessLicenseExpireTime":"","businessLicenseNumber":"L1",""" +
        """"businessLicenseUrlList":[{"key":"front","value":"https://cdn.example/l1.png"}],"businessPermitNumber":"","businessScope":"",""" +
        """"businessTime":"","companyName":"Noodle Co","legalRepresentative":"","primaryBusiness":"","restaurantId":"r1",""" +
        """"sanitationCertificateUrlList":[],"shanghaiBusinessLicenseUrl":"","snowflakeId":"s1","version":"1"}"""
    private val assessment = """{"areaCode":"","evaluationTime":"","iconURL":"","itemList":[],"restaurantId":"r1","snowflakeId":"s1","version":"1"}"""

    @Test
    fun restaurantOfTheRouteIsLoadedAndAFailureIsTold() {
        val sent = ArrayList<String>()
        val answers = ArrayDeque(listOf("""{"data":{"qualification":{"assessment":$assessment,"supervision":$supervision}}}""",
            """{"errors":[{"message":"Not published"}],"data":null}"""))
        val apollo = fakeGraphql(sent) { answers.removeFirst() }
        val viewModel = ComplianceViewModel(SavedStateHandle(mapOf("snowflakeId" to "s1")),
            GraphqlRequests(apollo, 0))
        val messages = ArrayList<String>()
        viewModel.viewModelScope.launch { viewModel.events.collect { messages += it } }
        fun await(done: () -> Boolean) = idleUntil(done = done)

        await { viewModel.uiState.value.result is LoadedResultState }
        assertTrue(sent[0], sent[0].contains(""""input":{"snowflakeId":"s1"}"""))
        val shown = (viewModel.uiState.value.result as LoadedResultState).data as Qualification
        assertEquals(mapOf("front" to "https://cdn.example/l1.png") to "1 Main St", shown.businessLicenseUrlMap to shown.businessAddress)

        viewModel.retry()
        await { messages.isNotEmpty() }
        assertTrue(viewModel.uiState.value.result is UiError)
        assertEquals(listOf("Not published"), messages)
    }
}
