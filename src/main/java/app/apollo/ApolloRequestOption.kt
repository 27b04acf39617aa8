package app.apollo

import com.apollographql.apollo.api.ExecutionContext

/** A tag the repositories add to a request's execution context; the request keeps it as it goes out. */
class ApolloRequestOption(val option: Int) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*> get() = Key

    companion object Key : ExecutionContext.Key<ApolloRequestOption>
}
