package app.talvonex

import app.graphql.scalars.ScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter

/** The adapter of the time-of-day scalar (GraphqlKeys.primaryKey): the time travels as its string. */
val primaryHelper: Adapter<String> = StringAdapter

/** The adapter of the date-time scalar (GraphqlKeys.secondaryKey). */
val secondaryHelper: Adapter<String> = ScalarAdapters.dateTimeAdapter
