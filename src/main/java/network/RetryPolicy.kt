package network

/** The legacy requests' retry policy under the package TaskRunner imports it from. */
typealias RetryPolicy = app.dispatch2.RetryPolicy
