package app.auth4

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.FlowCollector

/**
 * [MappedCollector] in the form the reminder settings' load builds it: each answer goes to
 * [delegate] as a state whose loaded value is what [mapper] makes of the answer's data (kind 1, the
 * only one built).
 */
class ResultCollector(delegate: FlowCollector<UiState>, mapper: (Any?) -> Any?, val kind: Int) :
    FlowCollector<ApolloResponse<Operation.Data>> by MappedCollector(delegate, mapper)
