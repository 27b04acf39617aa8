package app.model4

import com.apollographql.apollo.api.Query

/**
 * The data of TermsQuery: the terms to agree to, or null.
 */
data class TermsPayload(val terms: Terms2?) : Query.Data
