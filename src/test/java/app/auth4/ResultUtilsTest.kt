/*
 * Checks asRetryingFlow, which turns a flow of results into UI states: LoadingState first unless
 * showLoading is false, then one result state. A thrown IOException becomes a UiError whose text
 * is a network message with 82391 appended, in the language set on LanguageStore at collection
 * time. An Apollo response with errors becomes a UiError carrying the message and statusCode from
 * the originalError extension. A response with data and no errors goes through the transform, here
 * StateReducer(24), which maps the unregister query's data to AllowDelete.
 */
package app.auth4

import app.model4.AllowUserUnregister
import app.model4.AllowUserUnregisterData
import app.model4.AllowUserUnregisterQuery
import app.model4.VerifyDomainMutation
import app.order.detail2.StateReducer
import app.order.model.AllowDelete
import app.request.UserCenterSsoV2DomainVerificationRequest
import app.ui6.LanguageStore
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.UUID

class ResultUtilsTest {
    @Test
    fun failedRequestShowsLoadingThenTheNetworkErrorInTheAppLanguage() = runBlocking {
        val failing = flow<UiState> { throw IOException("down") }

        // LanguageStore.language is global and read when the error is built, so the same failing
        // flow gives English here and Chinese after it is changed below.
        LanguageStore.language = "en"
        val states = failing.asRetryingFlow { LoadedResultState(it) }.toList()
        assertEquals(LoadingState, states[0])
        assertEquals("Network error, please try again later.(82391)", (states[1] as UiError).message.text)

        LanguageStore.language = "zh"
        // single() also proves showLoading = false drops LoadingState, since it throws when the
        // flow emits more than one value.
        val quiet = failing.asRetryingFlow(showLoading = false) { LoadedResultState(it) }.single()
        assertEquals("网络异常，请稍后重试(82391)", (quiet as UiError).message.text)
    }

    @Test
    fun refusedCompanyDomainShowsTheServersMessageAndCode() = runBlocking {
        val mutation = VerifyDomainMutation(UserCenterSsoV2DomainVerificationRequest("unknown.example"))
        val error = Error.Builder("bad domain")
            .putExtension("originalError", mapOf("statusCode" to 20401, "message" to "Domain not found"))
            .build()
        val response = ApolloResponse.Builder(mutation, UUID.randomUUID()).errors(listOf(error)).build()

        // The identity transform shows that the error state comes from the response's errors, not
        // from the transform.
        val states = flowOf(response).asRetryingFlow { it }.toList()
        assertEquals(LoadingState, states[0])
        val message = (states[1] as UiError).message
        // The text is the extension's message, not the top-level "bad domain".
        assertEquals("Domain not found", message.text)
        assertEquals(20401, message.code)
    }

    @Test
    fun accountThatMayNotBeDeletedCarriesItsCheckItems() = runBlocking {
        val items = arrayListOf<Any?>("unpaid order")
        val data = AllowUserUnregisterData(AllowUserUnregister(items, false))
        val response = ApolloResponse.Builder(AllowUserUnregisterQuery(), UUID.randomUUID(), data).build()

        // With showLoading off and no errors, the only state is the reducer's LoadedResultState.
        val state = flowOf(response).asRetryingFlow(showLoading = false, transform = StateReducer(24)).single()
        assertEquals(LoadedResultState(AllowDelete(items, false)), state)
    }
}
