package app.invitation

/** The member effects (kind 3: the frozen page) under the name the login collector builds them by. */
typealias FrozenAccountEvent = JoinActionFactory
