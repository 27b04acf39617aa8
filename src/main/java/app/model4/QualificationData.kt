package app.model4

import com.apollographql.apollo.api.Query

/**
 * The data of QualificationQuery: the restaurant's qualification, or null.
 */
data class QualificationData(val qualification: Qualification?) : Query.Data
