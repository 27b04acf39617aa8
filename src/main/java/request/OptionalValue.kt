package request

import com.apollographql.apollo.api.Optional

/** A GraphQL input value that is given (the device id of the device registration). */
typealias OptionalValue<V> = Optional.Present<V>
