package app.graphql.scalars

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter

/**
 * Adapters of the schema's custom scalars.
 */
object ScalarAdapters {
    /** DateTime travels as its string form. */
    val dateTimeAdapter: Adapter<String> = StringAdapter
}
