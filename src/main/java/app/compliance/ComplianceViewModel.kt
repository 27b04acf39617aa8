/*
 * Loads a restaurant's qualification with a GraphQL query keyed by the route's restaurantId and
 * exposes each result as page state. Every UiState the retrying flow emits replaces the state, and
 * an error's message also goes out as an event. The query's data is mapped to the page's
 * Qualification, with each picture list becoming a map.
 */
package app.compliance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.LoadingState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.model4.QualificationData
import app.model4.QualificationQuery
import app.model.SanitationCertificateFields
import app.model4.StringPair
import app.order.model.Qualification
import app.repo.GraphqlRequests
import app.request.QualificationInput
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A restaurant's qualification page (QualificationScreens' ComplianceRoute): its food-safety
 * assessment, business licence and sanitation certificate, from the tree's QualificationQuery for
 * the route's restaurant ("restaurantId"). A failed load also sends its message as an event.
 */
class ComplianceViewModel(savedStateHandle: SavedStateHandle, val graphqlRequests: GraphqlRequests) : ViewModel() {
    /**
     * A missing argument becomes an empty id, so the query still runs rather than throwing.
     */
    private val snowflakeId = savedStateHandle.get<String>("restaurantId").orEmpty()
    private val state = MutableStateFlow(ComplianceState(LoadingState))
    val uiState: StateFlow<ComplianceState> = state
    private val messages = MutableSharedFlow<String>()
    val events: SharedFlow<String> = messages

    init {
        // Starts the first load when the model is created; a later retry launches another
        // collection alongside any that is still running.
        retry()
    }

    fun retry() {
        viewModelScope.launch {
            graphqlRequests.apolloClient.query(QualificationQuery(QualificationInput(snowflakeId))).toFlow()
                .asRetryingFlow { (it as QualificationData).qualification?.toQualification() }
                .collect { result ->
                    state.value = ComplianceState(result)
                    // With no replay or buffer, a message emitted while nothing collects events is
                    // dropped, and emit waits for any active collectors.
                    if (result is UiError) messages.emit(result.message.text.orEmpty())
                }
        }
    }
}

data class ComplianceState(val result: UiState)

/** The query's qualification as the page shows it: the pictures by name. */
fun app.model4.Qualification.toQualification(): Qualification = Qualification(
    assessment = assessment,
    businessAddress = supervision.businessAddress.orEmpty(),
    businessLicenseUrlMap = pictures(supervision.businessLicenseUrlList),
    sanitationCertificateUrlMap = pictures(supervision.sanitationCertificateUrlList),
    shanghaiBusinessLicenseUrl = supervision.shanghaiBusinessLicenseUrl.orEmpty(),
)

/**
 * Each entry is either a StringPair or the sanitation fields, and any other type fails the cast.
 * When keys repeat, associate keeps the last entry.
 */
private fun pictures(list: List<*>?): Map<String, String> = list.orEmpty().associate { when (it) {
    is StringPair -> it.key to it.value
    else -> (it as SanitationCertificateFields).let { picture -> picture.key to picture.value }
} }
