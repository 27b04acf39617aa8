package app.order3

/** The read-all lambda's name for the mark-all-read mutation. */
typealias NotificationReadAllV1Mutation = NotificationMarkAllReadV1Query
